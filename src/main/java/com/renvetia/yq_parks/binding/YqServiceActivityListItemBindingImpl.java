/*
 * Keeps a ServiceActivityListResponse.ListBean for a card whose root CardView, the only slot in a
 * one-slot array, is handed to the superclass as cardView. setListItem stores the value in
 * mListItem, ORs bit 0x1 into mDirtyFlags, notifies BR.item and requests a rebind. executeBindings
 * only reads and clears the flags, so no card content is written here. invalidateAll replaces the
 * flags with 0x2, leaving hasPendingBindings true until the next pass.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceActivityListResponse;

import com.renvetia.yq_parks.BR;

/**
 * One service activity card. The row item is kept; no view is bound from it here.
 */
public class YqServiceActivityListItemBindingImpl extends ServiceActivityItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The initial -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public YqServiceActivityListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the CardView root, with no ids registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private YqServiceActivityListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]);
        // The root is also the superclass's cardView, so its tag is cleared through that field.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1; since nothing is bound, either bit only
            // keeps the binding pending.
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
    public void setListItem(@Nullable ServiceActivityListResponse.ListBean value) {
        this.mListItem = value;
        synchronized (this) {
            // The bit is set under the lock paired with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The BR.item id routes to setListItem; other ids return false.
        if (BR.item == variableId) {
            setListItem((ServiceActivityListResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because 0 was passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // mListItem is not read; the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
