/*
 * Wraps a layout holding two frame layouts as a data binding with no bindable variable. Neither
 * container is stored here, so a subclass has to keep them itself.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding{

    protected FrameContainerBinding(Object bindingComponent, View root, int localFieldCount,
                                        FrameLayout container,
                                        FrameLayout container1){
        super(bindingComponent, root, localFieldCount);
    }
}
