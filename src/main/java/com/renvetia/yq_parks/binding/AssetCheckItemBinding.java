/*
 * Abstract binding for one asset check row. It exposes the row's root LinearLayout and holds the
 * bindable list item that a concrete subclass writes into the views.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.asset.AssetCheckListResponse;

public abstract class AssetCheckItemBinding extends ViewDataBinding {
  @Bindable
  protected AssetCheckListResponse.ListBean item;

  @NonNull
  public final LinearLayout rootLayout;

  protected AssetCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Implemented by the concrete binding. The item may be null, as annotated.
   */
  public abstract void setItem(@Nullable AssetCheckListResponse.ListBean item);
}
