/*
 * Base binding for a row that shows a BarChart from the MPAndroidChart library. It exposes the
 * chart and holds a @Bindable PropertySourceListResponse.ListBean. setItem is abstract, so a
 * concrete subclass decides how a bean is stored and bound.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.property.PropertySourceListResponse;

import com.github.mikephil.charting.charts.BarChart;

public abstract class PropertySourceChartBinding extends ViewDataBinding {

    @NonNull
    public final BarChart barChart;

    @Bindable
    protected PropertySourceListResponse.ListBean item;

    protected PropertySourceChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChart) {
        super(_bindingComponent, _root, _localFieldCount);
        // The chart reference is final and set once here, so callers can configure it directly.
        this.barChart = barChart;
    }
    public abstract void setItem(@Nullable PropertySourceListResponse.ListBean item);
}
