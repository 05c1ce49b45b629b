/*
 * Abstract binding base for a layout with frame containers and a StatusView; a subclass passes the
 * views in, and the StatusView is kept as a public final field for callers to reach.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final cn.telvobex.feep.core.common.view.StatusView statusView;

    protected StatusViewBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout flContent
        , android.widget.FrameLayout fragmentContainer
        , cn.telvobex.feep.core.common.view.StatusView statusView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.statusView = statusView;
    }
}
