/*
 * Connects a swipe-refresh recycler view to the refreshListener of a list fragment model, with a
 * loading mask view captured alongside it. setModel sets bit 0 and requests a rebind, and
 * invalidateAll sets bit 1. executeBindings takes and clears the flags and, when either bit was
 * set, hands the model's listener to the recycler view. The constructor's invalidateAll guarantees
 * one pass, which passes a null listener while no model has been supplied.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class LoadingRefreshBinding extends LoadingRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    // bit 0: model changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the loading mask is found by id, at slot 2; the root at 0 and the refresh recycler
        // at 1 are filled without this map.
        sViewsWithIds.put(R.id.loading_mask_view, 2);
    }

    public LoadingRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout, refresh recycler and loading mask.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setModel(@Nullable BaseListFragment2 model) {
        this.model = model;
        synchronized (this) {
            // OR keeps a pending full-rebind bit; the lock guards against a concurrent
            // read-and-clear in executeBindings.
            this.mDirtyFlags |= 1L;
        }
        // Notifies under BR.model, the id setVariable maps to this setter.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing together means a setModel call during this pass is picked up by
            // the next one.
            this.mDirtyFlags = 0;
        }

        BaseListFragment2 model = this.model;
        SwipeRefreshRecyclerView.RecyclerLoadListener refreshListener = null;

        // refreshListener is read from the model only at bind time, so assigning a new listener on
        // the model later does not reach the view until another rebind.
        if (((dirtyFlags & 3) != 0) && model != null) {
            refreshListener = model.refreshListener;
        }

        if ((dirtyFlags & 3) != 0L) {
            // Receives null when the model is null.
            refreshRecyclerView.setListener(refreshListener);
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

    private LoadingRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mask from slot 2 and the recycler from slot 1 are passed to the parent in that
        // order.
        super(bindingComponent, root, 0, (LoadingMaskView) bindings[2], (SwipeRefreshRecyclerView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The bound recycler has its tag cleared; the id-mapped mask is left as it is.
        this.refreshRecyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.model is the only accepted id; a value of another type makes the cast throw
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((BaseListFragment2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed, so changes to its fields do not trigger a rebind.
        return false;
    }
}
