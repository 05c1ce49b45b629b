/*
 * Abstract data-binding base for a repair type row of the yqwy module. It exposes the name text
 * view and the RelativeLayout container, and it holds the bound list entry in the @Bindable field
 * item. Concrete subclasses implement setItem, which accepts null, to store the entry and update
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

import cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairTypeResponse;

public abstract class YqwyPropertyRepairTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final RelativeLayout container;

  @Bindable
  protected YqwyPropertyRepairTypeResponse.ListBean item;

  protected YqwyPropertyRepairTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameView, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.container = container;
  }

  public abstract void setItem(@Nullable YqwyPropertyRepairTypeResponse.ListBean item);
}
