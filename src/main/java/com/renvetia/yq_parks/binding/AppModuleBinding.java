/*
 * Exposes the icon and item layout of one app grid cell as final fields. It keeps the bound
 * AppModule in mModule, which the abstract setItem receives.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.vo.AppModule;

/**
 * Base for one module cell of the app grid: the icon and the clickable item layout.
 */
public abstract class AppModuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout itemLayout;

  @Bindable
  protected AppModule mModule;

  /**
   * The views are stored after super returns, so the superclass constructor sees them unset.
   */
  protected AppModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.itemLayout = itemLayout;
  }

  public abstract void setItem(@Nullable AppModule item);
}
