/*
 * Binds one entry of a progress timeline: four strings from a progress entity (paper, status,
 * point time and point name) are written into four text views. The timeline decorations and an
 * event recycler view are only captured and passed to the parent. setItem sets bit 0 and
 * invalidateAll sets bit 1; executeBindings takes and clears the flags under the lock, then writes
 * the texts if either bit was set. A null entity leaves all four strings null.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.entity.project.ProgressEntity;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ProgressTimelineBinding extends ProgressItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    // bit 0: progress changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTimeline, 5);
        sViewsWithIds.put(R.id.tvTopLine, 6);
        sViewsWithIds.put(R.id.tvDot, 7);
        sViewsWithIds.put(R.id.tvBottomLine, 8);
        // Slots 5 to 9 are found by id; slots 1 to 4 are the four bound text views, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.recyclerViewEvent, 9);
    }

    public ProgressTimelineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in total, the root included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable ProgressEntity progress) {
        this.progress = progress;
        synchronized (this) {
            // OR keeps a pending full-rebind bit, and the lock pairs with the read-and-clear in
            // executeBindings.
            this.mDirtyFlags |= 1L;
        }
        // BR.item is also the id that setVariable accepts for this setter.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing together means a setItem call during this pass is bound on the
            // next one.
            this.mDirtyFlags = 0;
        }

        ProgressEntity progress = this.progress;
        String paper = null;
        String pointName = null;
        String pointTime = null;
        String status = null;

        // The getters are called only when a bind is due and the entity is present.
        if (((dirtyFlags & 3) != 0) && progress != null) {
            paper = progress.getPaper();
            pointName = progress.getPointName();
            pointTime = progress.getPointTime();
            status = progress.getStatus();
        }

        // Example: on the first pass after construction the flags are 2, so the four texts are
        // written from a null entity as null.
        if ((dirtyFlags & 3) != 0L) {
            TextViewBindingAdapter.setText(paperText, paper);
            TextViewBindingAdapter.setText(statusText, status);
            TextViewBindingAdapter.setText(pointTimeText, pointTime);
            TextViewBindingAdapter.setText(pointNameText, pointName);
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

    private ProgressTimelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives recycler (slot 9), timeline layout (5), then text views from slots
        // 8, 7, 3, 4, 2, 1 and 6, in that order; each cast must match the view at its slot.
        super(bindingComponent, root, 0, (RecyclerView) bindings[9], (RelativeLayout) bindings[5], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the four bound texts have their tags cleared; the id-mapped views are
        // left as they are.
        this.paperText.setTag(null);
        this.statusText.setTag(null);
        this.pointTimeText.setTag(null);
        this.pointNameText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value of another type makes the cast throw ClassCastException.
            setItem((ProgressEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The entity's fields are not observed, so call setItem again after it changes.
        return false;
    }
}
