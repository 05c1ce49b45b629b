/*
 * Wraps a toolbar layout with a toolbar and two selectors, one for company and one for department,
 * each a wrapping LinearLayout holding a TextView. It binds no variables: invalidateAll sets bit
 * 0x1, executeBindings only clears it, and setVariable refuses every id.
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

import cn.telvobex.feep.core.base.views.FEToolbar;

import com.renvetia.yq_parks.R;

public class StaffToolbarBinding extends ToolbarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five views are found by id at indexes 1 to 5; the root at index 0 is the only view found
        // through a tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.staff_comp_wrap, 2);
        sViewsWithIds.put(R.id.staff_comp, 3);
        sViewsWithIds.put(R.id.staff_dept_wrap, 4);
        sViewsWithIds.put(R.id.staff_dept, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public StaffToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the tagged root plus the five id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StaffToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[4]
                , (FEToolbar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return True if the any bindable data has been invalidated since the previous call to executeBindings
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a binding pass does, and it makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable ids exist for this layout, so every id is refused with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
