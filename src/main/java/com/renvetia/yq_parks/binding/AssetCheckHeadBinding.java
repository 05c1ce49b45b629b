/*
 * Base binding for a layout that shows an asset check summary. It exposes the circular percentage
 * view to callers and holds the detail object that a subclass writes into the layout's text views.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.asset.AssetCheckHeadResponse;
import cn.renvetia.support.view.CirclePercentView;

public abstract class AssetCheckHeadBinding extends ViewDataBinding {
  @NonNull
  public final CirclePercentView circleView;

  @Bindable
  protected AssetCheckHeadResponse.DetailBean detail;

  protected AssetCheckHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePercentView circleView, RelativeLayout tipOneLayout, RelativeLayout tipTwoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
  }

  /**
   * Declared nullable, so an implementation must accept a missing detail; the one shown then
   * passes null to both text views.
   */
  public abstract void setDetail(@Nullable AssetCheckHeadResponse.DetailBean detail);
}
