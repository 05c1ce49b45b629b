/*
 * Wraps a frame layout with no bindable variable and no stored view field; the binding only
 * records the root through its superclass, so callers reach views through the root.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Auto-generated.
 */
public abstract class FrameLayoutBinding2 extends ViewDataBinding {

    protected FrameLayoutBinding2(Object bindingComponent, View root, int localFieldCount,
                                  FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
    }
}
