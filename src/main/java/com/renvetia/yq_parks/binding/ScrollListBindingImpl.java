/*
 * Binds a layout with a scroll wrapper, a data text, an empty-tip frame, a recycler view and a
 * non-scrolling list. The constructor maps six slots, passes five views to ScrollListBinding and
 * schedules a first bind. This binding holds no variables, so executeBindings only clears the
 * dirty flags and setVariable rejects every id.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.support.view.NoScrollListView;

import com.renvetia.yq_parks.R;

public class ScrollListBindingImpl extends ScrollListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id gets its own slot from 1 to 5, and slot 0 is the root LinearLayout, so mapBindings
    // needs 6 slots.
    sViewsWithIds.put(R.id.scroll_wrap, 1);
    sViewsWithIds.put(R.id.data_text, 2);
    sViewsWithIds.put(R.id.empty_tip, 3);
    sViewsWithIds.put(R.id.char_recycler_view, 4);
    sViewsWithIds.put(R.id.data_list, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public ScrollListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ScrollListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass expects its views in this order: recycler (4), list (5), data text (2), empty
    // frame (3), scroll view (1). Its parameter order is not the same as the slot order.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[4]
        , (NoScrollListView) bindings[5]
        , (TextView) bindings[2]
        , (FrameLayout) bindings[3]
        , (ScrollView) bindings[1]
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
        // Any nonzero value marks a pending bind. The field starts as all ones, so a bind is
        // pending even before this runs.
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
        // Every variableId is rejected, so callers always get false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
