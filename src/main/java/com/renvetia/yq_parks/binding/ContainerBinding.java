/*
 * Abstract binding base that holds one FrameLayout, passed in by a subclass constructor, as its
 * public container field; it declares no bindable variable.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    protected ContainerBinding(Object bindingComponent, View root,
                               int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
