/*
 * Declares the data-binding base for one resource chart row. It holds a bindable
 * YqwySourceListResponse.ListBean and an MPAndroidChart BarChart as a public field. A concrete
 * subclass implements setItem, and callers draw on the chart directly.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.yqwy.YqwySourceListResponse;

import com.github.mikephil.charting.charts.BarChart;

/**
 * 资源管理 item
 */
public abstract class YqwySourceChartItemBinding extends ViewDataBinding {

    @Bindable
    protected YqwySourceListResponse.ListBean item;
    /**
     * Final and set only by the constructor, so it is the same chart instance for the binding's
     * lifetime.
     */
    @NonNull
    public final BarChart chart;

    /**
     * The chart is the only view kept.
     */
    protected YqwySourceChartItemBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart chart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
    }

    public abstract void setItem(@Nullable YqwySourceListResponse.ListBean item);

}
