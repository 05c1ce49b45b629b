/*
 * Holds the views of the plan screen, a frame and a segment switch, and binds no data: setVariable
 * refuses every id and executeBindings only clears the dirty flags. The constructor maps three
 * slots, keeps the root layout and calls invalidateAll, so a single empty pass runs, after which
 * hasPendingBindings reports false.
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

import cn.renvetia.support.view.SegmentView;

import com.renvetia.yq_parks.R;

/**
 * Plan screen: the registration/lease segment switch and the frame that shows the chosen plan.
 * No variables.
 */
public class YqBusPlanActivityBindingImpl extends SegmentViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // R.id.show_detail goes to slot 1, read as the FrameLayout, and R.id.toolBarSegmentView to
        // slot 2, read as the SegmentView; a view of another type at either id fails the cast when
        // the binding is built.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show_detail, 1);
        sViewsWithIds.put(R.id.toolBarSegmentView, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public YqBusPlanActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root in slot 0 and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private YqBusPlanActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (SegmentView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 alone marks the pending pass, since there is no variable bit.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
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
    }
}
