/*
 * An abstract base that passes the binding component, root view and local observable-field count
 * straight to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ParkBaseBinding extends ViewDataBinding {
  protected ParkBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {

    super(_bindingComponent, _root, _localFieldCount);
  }
}
