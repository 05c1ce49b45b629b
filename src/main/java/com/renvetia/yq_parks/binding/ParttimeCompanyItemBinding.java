/*
 * Abstract data-binding base for a part-time company row. It exposes the container layout and a
 * divider view, and it keeps the bound list entry in the @Bindable field item. Subclasses
 * implement setItem, which accepts null, to store the entry and refresh the row.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.parttimer.ParttimeCompanyListResponse;

public abstract class ParttimeCompanyItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @Bindable
  protected ParttimeCompanyListResponse.ListBean item;

  protected ParttimeCompanyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
  }

  public abstract void setItem(@Nullable ParttimeCompanyListResponse.ListBean item);
}
