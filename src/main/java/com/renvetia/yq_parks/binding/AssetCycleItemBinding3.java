/*
 * Binds a one-image item layout. The constructor resolves the root RelativeLayout and the
 * yq_tree_img ImageView into a two-slot array, hands the image to AssetCycleBinding, and schedules
 * a first bind. A single dirty-flag field, guarded by locking on the instance, links
 * invalidateAll, hasPendingBindings and executeBindings. setVariable routes BR.cycleBean to
 * setCycleBean and rejects every other id.
 */
package com.renvetia.yq_parks.binding;

import com.renvetia.yq_parks.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.asset.AssetDetailCycleResponse;

import com.renvetia.yq_parks.R;

public class AssetCycleItemBinding3 extends AssetCycleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The image takes slot 1 because slot 0 holds the root view, which is why mapBindings is asked
    // for 2 slots.
    sViewsWithIds.put(R.id.yq_tree_img, 1);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  public AssetCycleItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AssetCycleItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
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
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets the flags
        // to 0. The field starts as all ones, so a bind is pending from construction.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setCycleBean(@Nullable AssetDetailCycleResponse.ListBean CycleBean) {}

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flags are cleared and no view is written, so one pass ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.cycleBean == variableId) {
            // The cast throws ClassCastException if a non-null object of another type comes in
            // under BR.cycleBean.
            setCycleBean((AssetDetailCycleResponse.ListBean) variable);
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
