/*
 * Binding for an activity-member row: a LinearLayout root holding an avatar ImageView, both passed
 * to the superclass. setItem and setVariable store a ServiceActivityPersonResponse.ListBean, set
 * dirty bit 0x1, announce BR.item and request a rebind. invalidateAll sets bit 0x2.
 * executeBindings clears the bits without writing to any view.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceActivityPersonResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * One member of an activity: the avatar, found by id. The row item is kept; no view is bound from
 * it here.
 */
public class YqServiceUserListItemBindingImpl extends ServiceActivityPersonItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The avatar is found by id into slot 1. Slot 0, the root, is not in this map.
        sViewsWithIds.put(R.id.avatar, 1);
    }
    private long mDirtyFlags = -1L;

    public YqServiceUserListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private YqServiceUserListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the avatar first and then the root, which is the reverse of slot
        // order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment keeps only bit 0x2, which marks a full pass.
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
    public void setItem(@Nullable ServiceActivityPersonResponse.ListBean value) {
        this.item = value;
        synchronized (this) {
            // The bit is set under the lock, so a concurrent executeBindings cannot clear it
            // before reading it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value that is not a ListBean fails the cast with ClassCastException, while null is
            // accepted.
            setItem((ServiceActivityPersonResponse.ListBean) variable);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits is all this pass does, so hasPendingBindings is false afterwards
            // until the next setter or invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
