/*
 * Holds the views of one contract-change row, with a root at slot 0 found by tag and a text view
 * at slot 1 found through its id, and stores the row's list item. Setting the item through
 * setListItem, or through setVariable with the item id, marks bit 0x1 and requests a rebind, while
 * invalidateAll marks 0x2. executeBindings only takes and clears these bits, so no view is changed
 * here and the stored item stays for other code to read.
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

import cn.renvetia.model.protocol.ga.GaContractChangeListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * One contract change of the business overview: the row and its name text. The row item is
 * kept; the name is filled by the holder.
 */
public class YqGaBusContractchangeItemBindingImpl extends ContractChangeItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id lookup puts the text view in slot 1, so mapBindings needs an array of at least 2
        // to hold it beside the root.
        sViewsWithIds.put(R.id.name, 1);
    }
    private long mDirtyFlags = -1L;

    public YqGaBusContractchangeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private YqGaBusContractchangeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings reports true until the next executeBindings zeroes
            // the flags.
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

    public void setListItem(@Nullable GaContractChangeListResponse.ListBean value) {
        this.mListItem = value;
        // The bit is set under the lock that executeBindings also takes, so a change made during a
        // bind stays pending for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setListItem((GaContractChangeListResponse.ListBean) variable);
        }
        else {
            // Any other id leaves the stored item as it is and returns false.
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
            mDirtyFlags = 0;
        }
    }
}
