/*
 * Base binding for a layout built from a LinearLayout and a FrameLayout. It passes the root and
 * the local field count to ViewDataBinding and declares no fields or variables of its own.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {

    protected ContentFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
