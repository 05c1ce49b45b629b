/*
 * Exposes a horizontal histogram view from its layout; with no bindable variable, callers supply
 * data to the view directly.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.support.view.HistogramHorizontalView;

/**
 * Auto-generated.
 */
public abstract class HistogramHorizontalBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and final afterwards.
     */
    @NonNull
    public final HistogramHorizontalView histogramView;

    protected HistogramHorizontalBinding(Object bindingComponent, View root, int localFieldCount,
                                         HistogramHorizontalView histogramView) {
        super(bindingComponent, root, localFieldCount);
        this.histogramView = histogramView;
    }
}
