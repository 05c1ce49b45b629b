/*
 * Wraps a search layout whose two child views are exposed through the FilterInputBinding base
 * class: a search EditText and a frame container. No data is bound. The dirty mask only tracks
 * whether the initial pass has run, and executeBindings just clears it.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.renvetia.yq_parks.R;


public class DocListSearchBinding extends FilterInputBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The search field maps to slot 1 and the frame to slot 2 by ID. Slot 0 is the tagged root
        // LinearLayout, the only tag the constructor clears.
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.doc_list_frg, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DocListSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DocListSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write, so a pass only clears the mask, and hasPendingBindings
            // reports false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This layout has a single flag; 0x1 marks the one rebind that clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Dirty flag value
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout declares no variables, so every id is rejected with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
