/*
 * Binds one PropertyAreaResponse.ListBean to a picker row whose root LinearLayout is also the
 * clickable itemLayout held by the superclass, next to its area TextView. setItem stores the item,
 * ORs bit 0x1 into mDirtyFlags and requests a rebind; invalidateAll replaces the flags with 0x2.
 * executeBindings takes and clears the flags under the object lock and writes the area name into
 * areaText whenever either bit is set. No separate root field is kept, because slot 0 goes
 * straight to the superclass.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.property.PropertyAreaResponse;

import com.renvetia.yq_parks.BR;

/**
 * One area of the area picker: its name in the clickable row.
 */
public class YqPropertyAreaCenterTypeItemBindingImpl extends PropertyAreaItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The initial -1 is overwritten by invalidateAll in the constructor before any pass reads it.
     */
    private long mDirtyFlags = -1L;

    public YqPropertyAreaCenterTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: slot 0 is the row layout that is also the root, slot 1 the area text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private YqPropertyAreaCenterTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]);
        this.itemLayout.setTag(null);
        this.areaText.setTag(null);
        // Both views have their mapping tags cleared first, and then setRootTag links this binding
        // to the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1, but 0x2 alone still passes the 0x3 mask and rebinds
            // the name.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setItem(@Nullable PropertyAreaResponse.ListBean value) {
        this.item = value;
        synchronized (this) {
            // Set under the lock so a pass already running reads it on its next read-and-clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item id is handled; other ids return false.
        if (BR.item == variableId) {
            setItem((PropertyAreaResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (0 is passed to the superclass), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PropertyAreaResponse.ListBean item = this.item;
        String name = null;
        // Example: flags 0x2 from invalidateAll with no item set yet gives 0x2 & 0x3 nonzero, so
        // areaText is set to null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            name = item.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.areaText, name);
        }
    }
}
