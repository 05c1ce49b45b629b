/*
 * Binds a layout that declares no variables and holds a search EditText, a
 * SwipeRefreshRecyclerView, a StatusView and the LinearLayout with id repair_son_type_list. The
 * constructor passes these to the parent class, and each rebind only clears the invalidate-all
 * bit.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renvetia.yq_parks.R;

public class RepairListBindingImpl extends SwipeRecyclerBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 holds the root, so these four views take slots 1 to 4 and mapBindings is given a
        // count of 5.
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.repair_type_list, 2);
        sViewsWithIds.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.repair_son_type_list, 4);
    }
    @NonNull
    private final LinearLayout rootLayout3;

    public RepairListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RepairListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from the slot order: slot 4 (repair_son_type_list), then 2
        // (repair_type_list), 1 (search) and 3 (status_view). A cast throws ClassCastException if
        // an id points at a view of another type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (cn.telvobex.feep.core.common.view.StatusView) bindings[3]
            );
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the bits is all a pass does, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is this class's only flag. It replaces the all-ones starting value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
