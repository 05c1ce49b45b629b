/*
 * Base binding for one row of an asset distribution list. It exposes the colour tip view and holds
 * the row's data, which a subclass writes into the row's text views.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.asset.AssetDistributeResponse;

public abstract class AssetDistributeItemBinding extends ViewDataBinding {
  @NonNull
  public final View colorTip;

  @Bindable
  protected AssetDistributeResponse.DetailBean.DatasListBean datasList;

  protected AssetDistributeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View colorTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorTip = colorTip;
  }

  /**
   * Declared nullable; the implementation shown passes null to all three text views when no row is
   * set.
   */
  public abstract void setDatasList(@Nullable AssetDistributeResponse.DetailBean.DatasListBean datasList);
}
