/*
 * Holds the year and month TextViews of a date row, found by id, and the root LinearLayout, all
 * passed to the superclass, with no variables bound. The texts are filled by other code through
 * the superclass fields, since executeBindings only reads and clears mDirtyFlags. invalidateAll
 * sets bit 0x1 and requests a rebind, and hasPendingBindings stays true until that pass runs.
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

import com.renvetia.yq_parks.R;

/**
 * One month of the meter-box date list: year and month texts in the row, found by id. No
 * variables.
 */
public class YqPropertyMeterBoxDateItemBindingImpl extends PropertyMeterBoxDateItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the year and month texts; slot 0 is the root, giving 3 slots.
        sViewsWithIds.put(R.id.year_text, 1);
        sViewsWithIds.put(R.id.month_text, 2);
    }
    /**
     * The initial -1 is replaced with 0x1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public YqPropertyMeterBoxDateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private YqPropertyMeterBoxDateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]);
        // Only the root's tag is cleared; the two texts are located by id, not by a binding tag.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing else can mark this binding dirty.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id returns false, because the layout declares no variable.
        variableSet = false;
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
            // Clearing the flags is the whole pass; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
