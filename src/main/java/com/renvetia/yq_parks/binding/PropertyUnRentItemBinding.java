/*
 * Abstract binding for one unrented property card, keeping the CardView and the list bean that a
 * subclass binds through setListBean.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.property.PropertyUnRentListResponse;

public abstract class PropertyUnRentItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @Bindable
  protected PropertyUnRentListResponse.ListBean listBean;

  protected PropertyUnRentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setListBean(@Nullable PropertyUnRentListResponse.ListBean listBean);
}
