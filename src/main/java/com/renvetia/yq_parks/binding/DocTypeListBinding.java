/*
 * Wires a layout whose root LinearLayout holds a RelativeLayout and two FrameLayouts, with no
 * bound variables or expressions. The public constructor collects the four views through
 * mapBindings and hands the two frames to TwoFrameBinding. The dirty flag only records whether the
 * first, empty bind pass is still pending.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.R;

public class DocTypeListBinding extends TwoFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 are found through
     * layout tags instead, which is why 4 slots are requested in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.type_list, 2);
        sViewsWithIds.put(R.id.doc_list_frg, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout docListLayout;
    // state
    private long mDirtyFlags = -1L;

    public DocTypeListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the flag.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Slot 3 (doc_list_frg) is passed before slot 2 (type_list) because that is the order of the
     * TwoFrameBinding parameters; swapping them would hand each frame to the other field.
     */
    private DocTypeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                        , (FrameLayout) bindings[3]
                        , (FrameLayout) bindings[2]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.docListLayout = (RelativeLayout) bindings[1];
        this.docListLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. It comes last so that every field
        // is assigned before a pass can run.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so this returns false for every call.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
