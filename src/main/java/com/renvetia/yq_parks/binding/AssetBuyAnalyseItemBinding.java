/*
 * Abstract binding for one row of the asset purchase analysis data list, holding a placeholder
 * view and the row bean that a concrete subclass binds through its setter.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.asset.AssetBuyAnalyseResponse;

public abstract class AssetBuyAnalyseItemBinding extends ViewDataBinding {
  @NonNull
  public final View placeholderView;

  @Bindable
  protected AssetBuyAnalyseResponse.DetailBean.DatasListBean datasListBean;

  protected AssetBuyAnalyseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderView = placeholderView;
  }

  /**
   * Takes a nullable bean, so a row may be bound with no data.
   */
  public abstract void setDatasListBean(
      @Nullable AssetBuyAnalyseResponse.DetailBean.DatasListBean datasListBean);
}
