/*
 * Base binding for a funnel screen whose header has back and close icons and a title. Only the
 * value text view is kept as a field, and the funnel object is a bindable property with no setter
 * declared here.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessFunnelVO;

public abstract class BusinessFunnelBinding extends ViewDataBinding {
  @NonNull
  public final TextView valueView;

  @Bindable
  protected BusinessFunnelVO funnel;

  protected BusinessFunnelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TextView titleText, TextView valueView, ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueView = valueView;
  }
}
