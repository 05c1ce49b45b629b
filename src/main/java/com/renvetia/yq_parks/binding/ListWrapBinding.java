/*
 * Binds a layout that has no variables. It locates the root LinearLayout and the FrameLayout with
 * id list_wrap, passes the FrameLayout to the superclass and keeps the root, and its binding pass
 * only clears the pending flags.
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

public class ListWrapBinding extends FrameItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout listWrap;

    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // The FrameLayout has an id but no binding tag, so it is found through this map at slot 1.
        // The root takes slot 0.
        viewsWithIds.put(R.id.list_wrap, 1);
    }
    public ListWrapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to write. Clearing the flags is all the pass
            // does, which makes hasPendingBindings return false afterwards.
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 makes hasPendingBindings report true until the scheduled pass clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private ListWrapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout)bindings[1]);
        this.dirtyFlags = -1;
        this.listWrap = (LinearLayout)bindings[0];
        this.listWrap.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable ids exist here, so every call returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
