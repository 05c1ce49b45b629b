/*
 * Binding for a latest-question row: a LinearLayout root with an avatar ImageView and four
 * TextViews, all passed to the superclass in slot order. setItem and setVariable store a
 * ServiceLatestAskListResponse.ListBean, set dirty bit 0x1, announce BR.item and request a rebind.
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceLatestAskListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * One latest question: the clickable row with avatar, title, time, date and count views, found by
 * id. The row item is kept; no view is bound from it here.
 */
public class YqServiceLatestAskListItemBindingImpl extends ServiceLatestAskItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id-to-slot map is avatar 1, title 2, time 3, date 4 and count 5. Slot 0, the root,
        // is the one slot outside the map.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.count, 5);
    }
    private long mDirtyFlags = -1L;

    public YqServiceLatestAskListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private YqServiceLatestAskListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind and bit 0x1 a new item. Assigning here drops a pending
            // 0x1.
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
    public void setItem(@Nullable ServiceLatestAskListResponse.ListBean value) {
        this.item = value;
        synchronized (this) {
            // The bit is set under the lock, so a concurrent executeBindings cannot clear it
            // before reading it.
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.item, the same id setVariable accepts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value that is not a ListBean fails the cast with ClassCastException, while null is
            // accepted.
            setItem((ServiceLatestAskListResponse.ListBean) variable);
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
            // Both bits are cleared and no view is written, so after any pass hasPendingBindings
            // is false until the next setter or invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
