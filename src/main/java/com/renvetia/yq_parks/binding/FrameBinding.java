/*
 * Abstract ViewDataBinding base whose constructor takes one FrameLayout and forwards the binding
 * component, root and local field count to the superclass.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
  protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout arg_frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
