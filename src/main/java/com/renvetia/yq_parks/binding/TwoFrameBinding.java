/*
 * Base binding for a layout with two frame containers. It keeps no views and no data, and only
 * passes its arguments to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoFrameBinding extends ViewDataBinding {
  protected TwoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameOne, FrameLayout frameTwo) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
