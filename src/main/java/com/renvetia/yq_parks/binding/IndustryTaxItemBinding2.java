/*
 * Shows two values of an industry tax record, the total and a second figure, in two text views
 * under a linear root, replacing a null value with an empty string. invalidateAll sets bit 2, and
 * executeBindings recomputes and writes both texts whenever mask 3 matches; setVariable accepts no
 * id.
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

import cn.renvetia.model.entity.industry.IndustryTaxVO;

public class IndustryTaxItemBinding2 extends IndustryTaxItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView totalText;
    @NonNull
    private final TextView secondaryText;
    private long mDirtyFlags = -1L;

    public IndustryTaxItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Read once per pass; a null record yields two empty texts.
        IndustryTaxVO vo = this.tax;

        String total = null;
        String secondary = null;
        boolean isTotal = false;
        boolean isSecondary = false;
        if ((dirtyFlags & 3) != 0) {

            if (vo != null) {
                total = vo.getTOTAL();
                secondary = vo.getYEMI01();
            }
            // Only a null check decides whether each raw value is kept, so an empty string passes
            // through as it is.
            isTotal = total != null;
            isSecondary = secondary != null;

            if ((dirtyFlags & 3)!=0){
                dirtyFlags |= isTotal ? 8 : 4;
            }
            if ((dirtyFlags & 3)!=0){
                dirtyFlags |= isSecondary ? 32 : 16;
            }


        }
        if ((dirtyFlags & 3) != 0) {
            // Example: a total of "120.5" passes through unchanged, while a null total becomes "",
            // so the view shows blank rather than null text.
            total = isTotal ? total : "";
            secondary = isSecondary ? secondary : "";
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.totalText, total);
            TextViewBindingAdapter.setText(this.secondaryText, secondary);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 matches mask 3 in every check of executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private IndustryTaxItemBinding2(DataBindingComponent bindingComponent, View root, Object[] viewsWithIds) {
        super(bindingComponent, root, 0
                , (LinearLayout) viewsWithIds[0]);
        this.totalText = (TextView) viewsWithIds[1];
        this.totalText.setTag(null);
        this.secondaryText = (TextView) viewsWithIds[2];
        this.secondaryText.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for every id.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
