/*
 * Abstract binding base for a service deal-type item. It exposes the title TextView and the
 * content RelativeLayout and holds the deal type as a bindable field.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceDealTypeResponse;

public abstract class ServiceDealTypeItemBinding extends ViewDataBinding {
  /**
   * Bindable deal type, protected so that subclasses can read it when they write the title.
   */
  @Bindable
  protected ServiceDealTypeResponse.ListBean mDealType;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout contentLayout;

  protected ServiceDealTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }
}
