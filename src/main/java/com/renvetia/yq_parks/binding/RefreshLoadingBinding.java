/*
 * Abstract binding for a layout with a loading mask and a swipe refresh layout, exposing the
 * refresh layout to callers.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.renvetia.support.view.LoadingMaskView;

public abstract class RefreshLoadingBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Arguments come mask first, then the refresh layout, which is the one stored.
   */
  protected RefreshLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingMaskView loadingMask, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }
}
