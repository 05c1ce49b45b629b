/*
 * Binding for a frame layout holding a StatusView; it declares no public view field or variable,
 * so callers reach those views through the root.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import cn.telvobex.feep.core.common.view.StatusView;

/**
 * Auto-generated.
 */
public abstract class StatusFrameBinding extends ViewDataBinding {

    protected StatusFrameBinding(Object bindingComponent, View root, int localFieldCount,
                                 FrameLayout container,
                                 StatusView statusView) {
        super(bindingComponent, root, localFieldCount);
    }
}
