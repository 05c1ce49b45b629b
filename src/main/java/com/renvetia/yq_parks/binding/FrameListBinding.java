/*
 * Base binding for a layout with a frame container and a linear layout. Neither is stored and no
 * data is bound, so only the root is reachable.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameListBinding extends ViewDataBinding {
  protected FrameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
