/*
 * Binds a layout whose LinearLayout root holds one FrameLayout found by id. The public constructor
 * maps two slots, and the private one passes the frame to the base class, tags the root and
 * requests a first pass. setVariable rejects every id. mDirtyFlags moves from -1 to 1 in the
 * constructor and back to 0 on each pass.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.R;

/**
 * Binds a layout holding one FrameLayout. With no variables, a pass only resets the dirty state.
 */
public class EmptyFrameBindingImpl extends EmptyFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 must match bindings[1] in the private constructor. mapBindings is sized 2 to hold
        // it and the root.
        sViewsWithIds.put(R.id.list_wrap, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // state
    private long mDirtyFlags = -1L;

    public EmptyFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the frame at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private EmptyFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                        , (FrameLayout) bindings[1]
                );
        // Slot 0 is the root layout. Its tag is cleared, and setRootTag then ties this binding to
        // the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is rejected, so a caller setting any variable gets false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }
}
