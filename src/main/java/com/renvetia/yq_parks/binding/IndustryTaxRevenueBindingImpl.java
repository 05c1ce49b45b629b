/*
 * Shows one industry tax revenue entry as three texts (year, content and km) beside a horizontal
 * histogram view that is passed to the base class. executeBindings reads and clears the dirty
 * flags under the lock, then writes the texts from the item field when bit 0 or bit 1 is set. The
 * only dirty bit this class sets is the invalidation bit from invalidateAll, and setVariable
 * accepts no id.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.industry.IndustryTaxRevenueVO;
import cn.renvetia.support.view.HistogramHorizontalView;

import com.renvetia.yq_parks.R;

public class IndustryTaxRevenueBindingImpl extends IndustryTaxRevenueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The histogram fills slot 4 of the five-slot array; the constructor casts slots 1 to 3 to
        // the year, content and km texts.
        sViewsWithIds.put(R.id.histogram_view, 4);
    }

    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView yearText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView kmText;
    /**
     * invalidateAll sets bit 1; the 0x3 mask in executeBindings also admits bit 0.
     */
    private long dirtyFlags = -1L;

    public IndustryTaxRevenueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IndustryTaxRevenueVO item = this.item;
        String year = null;
        String content = null;
        String km = null;

        // A null item leaves all three strings null, and the texts are still written with them.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            content = item.getContent();
            km = item.getKm();
            year = item.getYear();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.yearText, year);
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.kmText, km);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private IndustryTaxRevenueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (HistogramHorizontalView) bindings[4]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.yearText = (TextView) bindings[1];
        this.yearText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.kmText = (TextView) bindings[3];
        this.kmText.setTag(null);
        setRootTag(root);
        // Runs the first pass so the texts reflect the item as it stands, possibly null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is rejected, so this returns false for all inputs.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
