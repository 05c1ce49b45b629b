/*
 * Abstract binding for the service center main screen: a loading mask, an arc progress view, a
 * recycler list, a VpSwipeRefreshLayout and title and subtitle texts. The main response detail is
 * bound through setDetail, which subclasses implement.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.servicecenter.ServiceMainResponse;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;
import cn.renvetia.view.circle_progress.ArcProgress;

public abstract class ServiceMainBinding extends ViewDataBinding {
  @NonNull
  public final LoadingMaskView loadingMask;

  @NonNull
  public final ArcProgress progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VpSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Seven view arguments, starting with a FrameLayout; titleText and subtitleText are adjacent
   * TextViews, so swapping them compiles but puts each text in the other's view.
   */
  protected ServiceMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, LoadingMaskView loadingMask, ArcProgress progress,
      RecyclerView recyclerView, VpSwipeRefreshLayout refreshLayout, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingMask = loadingMask;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Accepts a nullable DetailBean from the service main response.
   */
  public abstract void setDetail(@Nullable ServiceMainResponse.DetailBean detail);
}
