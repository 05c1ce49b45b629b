/*
 * Binds one tax list row to the IndustryTaxVO that the base class holds in industryTax, copying
 * its YEMI01 and TOTAL strings unchanged into two text views. The constructor maps six views,
 * passes the three id-mapped ones (slots 3 to 5) to the base class and keeps slots 0 to 2 here. It
 * then calls invalidateAll, whose 0x2 bit makes the next executeBindings pass take a snapshot of
 * mDirtyFlags, clear it and copy both values. A null model sends null to both views.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvetia.yq_parks.R;

public class IndustryTaxItemBindingImpl extends IndustryTaxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The value -1 keeps hasPendingBindings true until the constructor's invalidateAll sets this
     * to 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 3);
        sViewsWithIds.put(R.id.item_wrap, 4);
        sViewsWithIds.put(R.id.index, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView yemi01Text;
    @NonNull
    private final android.widget.TextView totalText;

    /**
     * The slot count 6 must exceed the highest slot used, 5.
     */
    public IndustryTaxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IndustryTaxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.yemi01Text = (android.widget.TextView) bindings[1];
        this.yemi01Text.setTag(null);
        this.totalText = (android.widget.TextView) bindings[2];
        this.totalText.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees all three fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change made mid-pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String industryTaxYemi01 = null;
        cn.renvetia.model.entity.industry.IndustryTaxVO industryTax = this.industryTax;
        java.lang.String industryTaxTotal = null;

        // With a null model both locals stay null and are still written below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (industryTax != null) {
                    // read industryTax.YEMI01
                    industryTaxYemi01 = industryTax.getYEMI01();
                    // read industryTax.TOTAL
                    industryTaxTotal = industryTax.getTOTAL();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.yemi01Text, industryTaxYemi01);
            TextViewBindingAdapter.setText(this.totalText, industryTaxTotal);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports false for every id, so no model is set through this path.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
