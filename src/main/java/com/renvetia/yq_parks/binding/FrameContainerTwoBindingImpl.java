/*
 * Holds a layout with two frame containers, identified by the type_list and data_list ids, under a
 * linear root, and binds no data. The constructor gathers the views, passes the two frames to the
 * superclass and schedules one pass; executeBindings then only clears the dirty flags.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.R;

public class FrameContainerTwoBindingImpl extends FrameContainerTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The frames take slots 1 and 2, and slot 0 is the root view.
        sViewsWithIds.put(R.id.type_list, 1);
        sViewsWithIds.put(R.id.data_list, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits are set at creation, so the binding reads as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FrameContainerTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables or expressions there is nothing to compute; clearing the flags is
            // what makes hasPendingBindings return false afterward.
            this.mDirtyFlags = 0;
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
            // Any nonzero value marks a pending pass, and 1 is the single bit this binding sets.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private FrameContainerTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewsWithIds) {
        // Slot 2 goes first and slot 1 second, matching the superclass parameter order.
        super(bindingComponent, root, 0
                , (FrameLayout) viewsWithIds[2]
                , (FrameLayout) viewsWithIds[1]);
        this.rootLayout = (LinearLayout) viewsWithIds[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // There are no variables, so every id returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
