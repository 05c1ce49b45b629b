/*
 * Binds one department value object to a two-view row: a LinearLayout container and a TextView
 * showing the department name. setDept or setVariable stores the object and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings later takes and
 * clears the bits under the instance lock and, if either bit is set, copies the name into the text
 * view.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.fd.FdDeptVO;

import com.renvetia.yq_parks.BR;

public class DeptBinding extends FdDeptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DeptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root's tagged views; with no id map, slot 0
        // is the container and slot 1 the name view, which is the order the private constructor
        // casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DeptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.container.setTag(null);
        this.nameView.setTag(null);

        setRootTag(root);
        // Sets the full-invalidation bit so that the first binding pass writes the name view even
        // before any department is supplied; with none, the text is set from null.
        invalidateAll();
    }

    @Override
    public void setDept(@Nullable FdDeptVO dept) {
        this.dept = dept;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told under BR.item, the same id that setVariable accepts for this binding.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Bit 0x1 marks a newly set department and bit 0x2 a full invalidation; zero means nothing is
     * pending, which is what hasPendingBindings tests.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: overwriting a pending 0x1 loses nothing, because
            // the 0x3 mask in executeBindings treats both bits alike.
            mDirtyFlags = 2L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a setDept arriving during this pass
            // leaves its bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FdDeptVO dept = this.dept;

        java.lang.String nameViewandroidTextStringIndDeptDeptName = null;

        // Example: after setDept alone the flags are 0x1, and 0x1 & 0x3 = 1, so the name is read;
        // after invalidateAll they are 0x2, and 0x2 & 0x3 = 2, which takes the same path.
        if ((dirtyFlags & 0x3L) != 0) {


            if (dept != null) {
                // read dept.deptName
                nameViewandroidTextStringIndDeptDeptName = dept.getDeptName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, nameViewandroidTextStringIndDeptDeptName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): dept
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The cast throws ClassCastException for a value that is not an FdDeptVO; null passes
            // through and leaves the name null on the next pass.
            setDept((FdDeptVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change callbacks never cause a rebind.
        return false;
    }
}
