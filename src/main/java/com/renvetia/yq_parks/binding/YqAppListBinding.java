/*
 * Binds an app list layout with a swipe-refresh recycler, an inner recycler view and a loading
 * mask. The constructor maps four slots, passes three views to SwipeListBinding2 and schedules a
 * first bind. No variables are held, so executeBindings only resets the dirty flags and
 * setVariable rejects every id.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;

import com.renvetia.yq_parks.R;

public class YqAppListBinding extends SwipeListBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 follow this order, and slot 0 is the root LinearLayout, which is why
    // mapBindings is asked for 4 slots.
    sViewsWithIds.put(R.id.yq_app_list, 1);
    sViewsWithIds.put(R.id.gov_app_recycler_view, 2);
    sViewsWithIds.put(R.id.loading_mask_view, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public YqAppListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private YqAppListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the recycler (slot 2), the loading mask (slot 3) and the swipe-refresh
    // view (slot 1) in that order, which is not the slot order.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (LoadingMaskView) bindings[3]
        , (SwipeRefreshRecyclerView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value keeps hasPendingBindings true until executeBindings resets the flags to
        // 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is accepted, so this always returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
