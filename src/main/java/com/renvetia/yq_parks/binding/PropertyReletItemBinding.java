/*
 * Base binding for one relet list item. It holds the item as a bindable property and declares its
 * setter, but exposes no view fields.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.property.PropertyRecentlyReletListResponse;

public abstract class PropertyReletItemBinding extends ViewDataBinding {
  @Bindable
  protected PropertyRecentlyReletListResponse.ListBean reletItem;

  protected PropertyReletItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReletItem(@Nullable PropertyRecentlyReletListResponse.ListBean reletItem);
}
