/*
 * Binds one meter-type list item. setMeterType stores a YqwyMeterTypeListResponse.ListBean and
 * marks it dirty, and executeBindings later copies its typeName into nameView. Dirty state sits in
 * one long guarded by the instance lock, with bit 0x1 for the item and bit 0x2 for a full refresh.
 * Any change made through setMeterType or setVariable therefore reaches the view on the next
 * binding pass.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.yqwy.YqwyMeterTypeListResponse;

import com.renvetia.yq_parks.BR;

/**
 * 表计选择的项目item
 */
public class MeterTypeItemBindingImpl extends MeterTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public MeterTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MeterTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the name TextView and slot 0 the root RelativeLayout. There is no id table, so
        // both are found by their binding tags.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.nameView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setMeterType(@Nullable YqwyMeterTypeListResponse.ListBean MeterType) {
        // The field is written before the dirty bit is set, so a binding pass that sees the bit
        // also sees the new item.
        this.meterType = MeterType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets its bit again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String meterTypeTypeName = null;
        cn.renvetia.model.protocol.yqwy.YqwyMeterTypeListResponse.ListBean meterType = this.meterType;

        // Mask 0x3 covers both bits: flags are 0x1 after setMeterType alone and 0x2 after
        // invalidateAll, and either one enables the read and the text update. A null item leaves
        // the name null, and that null is what gets passed to nameView.
        if ((dirtyFlags & 0x3L) != 0) {
            if(meterType != null) {
                // read meterType.typeName
                meterTypeTypeName = meterType.getTypeName();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, meterTypeTypeName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): meterType
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.data; any other id leaves meterType unchanged.
        if (BR.data == variableId) {
            setMeterType((YqwyMeterTypeListResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
