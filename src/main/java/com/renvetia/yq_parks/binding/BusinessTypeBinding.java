/*
 * Abstract binding for one business type row. It holds a bindable BusinessTypeVO and exposes the
 * row's root LinearLayout.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessTypeVO;

public abstract class BusinessTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected BusinessTypeVO mBusinessType;

  /**
   * The concrete subclass passes in the root layout it looked up.
   */
  protected BusinessTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
