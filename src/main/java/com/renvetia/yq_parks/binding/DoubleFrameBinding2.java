/*
 * Abstract binding for a layout with two frame layouts; it passes the binding component, root view
 * and observable field count to ViewDataBinding and keeps no fields.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DoubleFrameBinding2 extends ViewDataBinding {

    protected DoubleFrameBinding2(Object binding, View view, int v,
                                  FrameLayout frameLayout,
                                  FrameLayout frameLayout1) {
        super(binding, view, v);
    }
}
