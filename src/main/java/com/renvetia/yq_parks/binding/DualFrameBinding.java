/*
 * Abstract ViewDataBinding base whose constructor takes two FrameLayouts and forwards the binding
 * component, root and local field count to the superclass.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DualFrameBinding extends ViewDataBinding {
  protected DualFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout arg_frameLayout, FrameLayout frameLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
