/*
 * Abstract binding for a list screen with a loading mask over a swipe-refresh recycler view, whose
 * model variable is the owning list fragment.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;

public abstract class LoadingRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final LoadingMaskView loadingMask;

  @NonNull
  public final SwipeRefreshRecyclerView refreshRecyclerView;

  @Bindable
  protected BaseListFragment2 model;

  /**
   * Mask first, then the refresh recycler view.
   */
  protected LoadingRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingMaskView loadingMask, SwipeRefreshRecyclerView refreshRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingMask = loadingMask;
    this.refreshRecyclerView = refreshRecyclerView;
  }

  public abstract void setModel(@Nullable BaseListFragment2 model);
}
