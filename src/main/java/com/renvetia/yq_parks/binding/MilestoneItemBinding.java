/*
 * Renders one milestone as a selectable tag: the name goes into a text view, and the status
 * decides the background color, the text color and whether a line view is shown. Status 1 counts
 * as selected; any other value, and a null milestone treated as status 0, gives the unselected
 * colors and hides the line. setMilestone sets bit 0, invalidateAll sets bit 1, and
 * executeBindings applies everything when either bit is set, after taking and clearing the flags
 * under the lock.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.renvetia.model.entity.business.BusinessMilestoneVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class MilestoneItemBinding extends BusinessMilestoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // bit 0: milestone changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public MilestoneItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: container at 0, line view at 1 and name text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setMilestone(@Nullable BusinessMilestoneVO milestone) {
        this.milestone = milestone;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Uses BR.item, matching the id checked in setVariable.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        BusinessMilestoneVO milestone = this.milestone;
        String milestoneName = null;
        // 0 is View.VISIBLE, and it stays so only for a selected milestone.
        int lineVisibility = 0;
        int backgroundColor;
        int textColor;

        if ((dirtyFlags & 3) != 0) {
            int status;
            if (milestone != null) {
                milestoneName = milestone.getMilestoneName();
                status = milestone.getStatus();
            } else {
                // A null milestone is treated as status 0, so it gets the unselected look and a
                // null name.
                status = 0;
            }
            // Example: status 1 gives selected true, the select background and text colors and a
            // visible line; status 2 gives the plain colors and visibility 8.
            boolean selected = status == 1;
            if ((dirtyFlags & 3) != 0) {
                // record which branch of each conditional expression was taken
                if (selected) {
                    // Bits 3, 5 and 7 record the selected branch, and bits 2, 4 and 6 the other;
                    // they are set only on the local copy, so mDirtyFlags stays cleared.
                    dirtyFlags = dirtyFlags | 8L | 32L | 128L;
                } else {
                    dirtyFlags = dirtyFlags | 4L | 16L | 64L;
                }
            }
            // The color resource is resolved through the container view that will show it.
            backgroundColor = ViewDataBinding.getColorFromResource(this.container, selected ? R.color.yq_type_select_bg : R.color.yq_type_bg);
            if (!selected) {
                // 8 is View.GONE, so the line takes no space when unselected.
                lineVisibility = 8;
            }
            textColor = ViewDataBinding.getColorFromResource(this.nameText, selected ? R.color.yq_type_select_text : R.color.yq_type_text);
        } else {
            // These zero colors are never applied, because the write block below checks the same
            // mask as this branch.
            backgroundColor = 0;
            textColor = 0;
        }

        if ((dirtyFlags & 3) != 0) {

            this.lineView.setVisibility(lineVisibility);
            TextViewBindingAdapter.setText(this.nameText, milestoneName);
            this.nameText.setTextColor(textColor);
            // Converters wraps the color int in a drawable before it is set as the background.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(backgroundColor));

        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    private MilestoneItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is line view, name text, container, taken from slots 1, 2 and 0.
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (RelativeLayout) bindings[0]);
        this.lineView.setTag(null);
        this.nameText.setTag(null);
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value that is not a BusinessMilestoneVO makes the cast throw ClassCastException.
            setMilestone((BusinessMilestoneVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Milestone fields are not observed; call setMilestone again after the status changes to
        // refresh the colors and the line.
        return false;
    }
}
