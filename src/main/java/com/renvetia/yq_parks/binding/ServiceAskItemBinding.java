/*
 * Base binding for one ServiceAskOnlineList item, exposing its card view and holding the item as a
 * bindable property.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineListResponse;

public abstract class ServiceAskItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * The field carries an m prefix while the setter is named setAskItem; both refer to this one
   * item.
   */
  @Bindable
  protected ServiceAskOnlineListResponse.ListBean mAskItem;

  protected ServiceAskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setAskItem(@Nullable ServiceAskOnlineListResponse.ListBean askItem);
}
