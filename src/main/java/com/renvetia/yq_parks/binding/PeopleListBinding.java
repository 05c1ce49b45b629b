/*
 * Binds a layout with a root LinearLayout at slot 0 and a NoScrollGridView found by the id
 * people_list at slot 1, which is handed to NoScrollGridBinding. No variables or expressions
 * exist, so executeBindings only clears the dirty flag that invalidateAll sets, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.R;

public class PeopleListBinding extends NoScrollGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The grid is located by id and the root LinearLayout in slot 0 by its tag, which makes
        // the two slots passed to mapBindings.
        sViewsWithIds.put(R.id.people_list, 1);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public PeopleListBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; nothing is written to the views.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Makes hasPendingBindings true until the next pass clears the flag.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private PeopleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.renvetia.support.view.NoScrollGridView) bindings[1]
            );
        // The root is held only so its tag can be cleared before setRootTag stores this binding on
        // the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Always false, because the layout has no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
