/*
 * Binds one business project item to a list row, filling a manager line, an update-time line and a
 * project-name text from a BusinessProjectItemVO. setProjectItem or setVariable stores the item
 * and sets bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2; each then requests a rebind.
 * executeBindings takes and clears the flags and, if either bit is set, reads the item and writes
 * all three texts. The flag word is the only state shared between the setters and the binding
 * pass, and every access to it holds the object's lock.
 */
package com.renvetia.yq_parks.binding;

import com.renvetia.yq_parks.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.business.BusinessProjectItemVO;

import com.renvetia.yq_parks.R;

public class BusinessManagerBinding extends ProjectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView managerView;
    @NonNull
    private final TextView timeView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first pass; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public BusinessManagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views by index; with no included layouts and no id map, every
        // view here is found through its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BusinessManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.managerView = (TextView) bindings[2];
        this.managerView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.projectNameText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // new bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusinessProjectItemVO project = projectItem;
        java.lang.String projectDynTime = null;
        java.lang.String projectZir03;
        java.lang.String updateTimeText;
        java.lang.String managerText;

        // Bit 0x1 (new item) and bit 0x2 (full invalidation) both lead to a full rebuild of the
        // three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String projectManager;
            if (project != null) {
                projectDynTime = project.getDyntime();
                projectZir03 = project.getZir03();
                projectManager = project.getManager();
            } else {
                projectManager = null;
                projectZir03 = null;
            }
            // String concatenation writes a null value as the word null, so a null item or dyntime
            // gives "<update-time label> : null" rather than an empty line.
            updateTimeText = timeView.getResources().getString(R.string.yq_update_time) + " : " + projectDynTime;
            managerText = managerView.getResources().getString(R.string.business_base_manager) + " : " + projectManager;
        } else {
            updateTimeText = null;
            projectZir03 = null;
            managerText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.managerView, managerText);
            TextViewBindingAdapter.setText(this.timeView, updateTimeText);
            TextViewBindingAdapter.setText(this.projectNameText, projectZir03);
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
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    public void setProjectItem(@Nullable BusinessProjectItemVO value) {
        // Only the flag update is guarded by the lock; the field write comes before it.
        this.projectItem = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.projectItem);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value of another type throws ClassCastException at the
        // cast.
        if (BR.projectItem == variableId) {
            setProjectItem((BusinessProjectItemVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
