/*
 * Binds a repair list layout whose root LinearLayout holds two FrameLayouts and a StatusView,
 * found by the ids repair_type_list, repair_list and status_view and handed to StatusViewBinding2.
 * There are no variables or expressions, so the dirty flag only records whether invalidateAll has
 * run since the last pass. setVariable rejects every id.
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

public class RepairListBinding extends StatusViewBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.repair_type_list, 1);
        sViewsWithIds.put(R.id.repair_list, 2);
        // These ids fill slots 1 to 3 and the root fills slot 0, which gives the four slots passed
        // to mapBindings.
        sViewsWithIds.put(R.id.status_view, 3);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public RepairListBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private RepairListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-constructor order differs from slot order: repair_list (slot 2) comes first, then
        // repair_type_list (slot 1), then the StatusView (slot 3). Swapping the first two would
        // swap the two container fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (cn.telvobex.feep.core.common.view.StatusView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        // Always false, because the layout has no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
