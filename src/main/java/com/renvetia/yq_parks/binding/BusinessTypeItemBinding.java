/*
 * Binds the SI02 text of a BusinessTypeVO held in mBusinessType into a single TextView inside a
 * LinearLayout row. The constructor maps two slots (the root at 0 and the tagged text at 1),
 * clears their tags and calls invalidateAll. invalidateAll sets bit 0x2, which falls inside the
 * 0x3 mask that executeBindings checks. executeBindings snapshots and clears mDirtyFlags under the
 * object lock, then reads SI02 and writes it.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.business.BusinessTypeVO;

public class BusinessTypeItemBinding extends BusinessTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mTypeName;

    public BusinessTypeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so both slots come only from layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BusinessTypeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mTypeName = (android.widget.TextView) bindings[1];
        this.mTypeName.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null business type leaves the string null, so the TextView is given null text and
        // shows empty.
        BusinessTypeVO businessType = mBusinessType;
        java.lang.String businessTypeSI02 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (businessType != null) {
                    // read businessType.SI02
                    businessTypeSI02 = businessType.getSI02();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mTypeName, businessTypeSI02);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is matched, so every call returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
