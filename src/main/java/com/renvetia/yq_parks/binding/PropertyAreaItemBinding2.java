/*
 * Abstract binding for one property area row, keeping its root LinearLayout and the area list bean
 * set through setListBean.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.property.PropertyAreaResponse;

public abstract class PropertyAreaItemBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected PropertyAreaResponse.ListBean listBean;

  protected PropertyAreaItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setListBean(@Nullable PropertyAreaResponse.ListBean listBean);
}
