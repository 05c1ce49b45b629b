/*
 * Binds one IndustryProjectApplyVO to a row whose root LinearLayout and single TextView come from
 * a two-slot array built by mapBindings. setItem stores the item, ORs bit 0x1 into mDirtyFlags and
 * asks for a rebind, while invalidateAll replaces the flags with 0x2. executeBindings takes and
 * clears the flags under the object lock, then writes the project name into applyText when either
 * bit is set. The constructor stores every view before calling invalidateAll, so the first pass
 * finds them all.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.industry.IndustryProjectApplyVO;

import com.renvetia.yq_parks.BR;

/**
 * One applied project of an enterprise: its name.
 */
public class YqIndustryProjectListItemBindingImpl extends IndustryProjectApplyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The initial -1 has every bit set, but the constructor's invalidateAll overwrites it before
     * any binding pass reads it.
     */
    private long mDirtyFlags = -1L;

    public YqIndustryProjectListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: slot 0 is the root LinearLayout and slot 1 the TextView;
        // sViewsWithIds is null, so no id adds a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private YqIndustryProjectListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, before
        // setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.applyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops a pending 0x1, but 0x2 alone still passes the 0x3
            // mask in executeBindings, so the name is rebound anyway.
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
    public void setItem(@Nullable IndustryProjectApplyVO value) {
        this.item = value;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear, so a
            // set arriving mid-pass is seen by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item id is accepted; any other id returns false and leaves the flags untouched.
        if (BR.item == variableId) {
            setItem((IndustryProjectApplyVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observed fields, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndustryProjectApplyVO item = this.item;
        String projectName = null;
        // Example: a set after construction leaves 0x1, and 0x1 & 0x3 is nonzero, so the name is
        // read; with a null item the text is set to null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            projectName = item.getProjectName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.applyText, projectName);
        }
    }
}
