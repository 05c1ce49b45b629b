/*
 * Declares the data-binding base for a layout with two FrameLayouts. It has no bindable variables
 * and keeps neither frame, so only the root view is reachable.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerOneBinding extends ViewDataBinding {

    protected FrameContainerOneBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameOne, FrameLayout frameTwo) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
