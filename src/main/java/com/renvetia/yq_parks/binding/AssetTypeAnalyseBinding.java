/*
 * Holds a histogram view, a container layout and the ListBean of one asset-type statistic; the
 * subclass below implements setItem and writes the item's text fields into views it keeps
 * privately.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.asset.AssetTypeAnalysetResponse;
import cn.renvetia.support.view.histogram.HistogramView;

/**
 * Auto-generated.
 *
 * @see AssetTypeAnalyseBindingImpl
 */
public abstract class AssetTypeAnalyseBinding extends ViewDataBinding {

    @NonNull
    public final HistogramView histogram;

    @NonNull
    public final LinearLayout container;

    /**
     * Replaced only through setItem; the public histogram is not filled from this item by the
     * subclass, so callers draw into it themselves.
     */
    @Bindable
    protected AssetTypeAnalysetResponse.ListBean item;

    protected AssetTypeAnalyseBinding(Object bindingComponent, View root, int localFieldCount,
                                      HistogramView histogram,
                                      LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.histogram = histogram;
        this.container = container;
    }

    public abstract void setItem(@Nullable AssetTypeAnalysetResponse.ListBean item);
}
