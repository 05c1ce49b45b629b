/*
 * Exposes the StatusView of a layout built from frame layouts; there is no bindable variable, so
 * callers drive the status view themselves.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.telvobex.feep.core.common.view.StatusView;

/**
 * Auto-generated.
 */
public abstract class StatusViewBinding2 extends ViewDataBinding {

    /**
     * The only view kept as a field; callers reach the frames through the root.
     */
    @NonNull
    public final StatusView statusView;

    protected StatusViewBinding2(Object bindingComponent, View root, int localFieldCount,
                                 FrameLayout content,
                                 FrameLayout root1,
                                 StatusView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.statusView = statusView;
    }
}
