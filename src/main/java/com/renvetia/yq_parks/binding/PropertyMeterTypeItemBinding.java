/*
 * Abstract data-binding base for a meter type row. It exposes the name text view and the
 * RelativeLayout container, and it holds the bound list entry in the @Bindable field item.
 * Concrete subclasses implement setItem, which takes a nullable entry, to store it and update
 * nameView.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.property.PropertyMeterTypeListResponse;

public abstract class PropertyMeterTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final RelativeLayout container;

  @Bindable
  protected PropertyMeterTypeListResponse.ListBean item;

  protected PropertyMeterTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.container = container;
  }

  public abstract void setItem(@Nullable PropertyMeterTypeListResponse.ListBean item);
}
