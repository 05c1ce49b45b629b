/*
 * Shows one followed project, a FollowUpVO, as a row with its project name in titleView and its
 * milestone in milestoneText. setFollowUp, called directly or through setVariable with BR.item,
 * stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings reads and clears the flags under the lock and writes both texts when either bit
 * is set. A null value writes null to both texts.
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

import cn.renvetia.model.entity.business.FollowUpVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * One followed project of the intimacy list: project name and milestone in the clickable row.
 */
public class YqBusIntimacyListItemBindingImpl extends FollowUpBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is placed by id, in slot 3; slots 0 to 2 hold the bound row layout and
        // its two texts.
        sViewsWithIds.put(R.id.divider, 3);
    }
    @NonNull
    private final TextView milestoneText;
    private long mDirtyFlags = -1L;

    public YqBusIntimacyListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the row layout, 1 and 2 the texts, and 3 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private YqBusIntimacyListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]
                , (View) bindings[3]
                , (TextView) bindings[2]);
        // Slot 1 is passed to the base constructor and also kept here, so the base's first text
        // argument and milestoneText refer to the same view.
        this.milestoneText = (TextView) bindings[1];
        this.milestoneText.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setFollowUp(@Nullable FollowUpVO value) {
        this.followUp = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.item, the id setVariable checks.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setFollowUp((FollowUpVO) variable);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowUpVO followUp = this.followUp;
        String projectName = null;
        String milestone = null;
        // Both getters run only when a refresh is due and a value is present; otherwise both
        // strings stay null.
        if ((dirtyFlags & 0x3L) != 0 && followUp != null) {
            projectName = followUp.getProjectName();
            milestone = followUp.getMilestone();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, projectName);
            TextViewBindingAdapter.setText(this.milestoneText, milestone);
        }
    }
}
