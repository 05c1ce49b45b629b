/*
 * Abstract binding for an asset info view. It exposes the root LinearLayout and the asset
 * ImageView, and holds the bindable AssetInfoVO that a concrete subclass applies to them.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.asset.AssetInfoVO;

public abstract class AssetInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView assetImage;

  @Bindable
  protected AssetInfoVO assetInfo;

  protected AssetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView assetImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.assetImage = assetImage;
  }

  /**
   * The argument may be null, as annotated. What a null value shows is up to the implementing
   * subclass.
   */
  public abstract void setAssetInfo(@Nullable AssetInfoVO assetInfo);
}
