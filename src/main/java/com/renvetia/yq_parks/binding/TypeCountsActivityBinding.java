/*
 * Holds the views of the type-count screen and the request bean behind them, and a generated
 * subclass supplies setRequest and the binding pass. The constructor forwards the component, root
 * and field count to ViewDataBinding and keeps six of its seven views as public final fields, so
 * activity code can fill the chart and both lists through them.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.industry.IndustryTypeCountsListRequest;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.SegmentView;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Base for the enterprise type-count screen: the segment switch, the pie chart and the up and
 * down lists with their layouts. The scroll wrapper is not stored.
 */
public abstract class TypeCountsActivityBinding extends ViewDataBinding {
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final NoScrollListView downList;
    @NonNull
    public final LinearLayout upLayout;
    @NonNull
    public final SegmentView segmentView;
    @NonNull
    public final LinearLayout downLayout;
    @NonNull
    public final NoScrollListView upList;

    @Bindable
    protected IndustryTypeCountsListRequest request;

    protected TypeCountsActivityBinding(Object bindingComponent, View root, int localFieldCount,
            PieChart pieChart, NoScrollListView downList, LinearLayout upLayout, ScrollView scrollWrap,
            SegmentView segmentView, LinearLayout downLayout, NoScrollListView upList) {
        super(bindingComponent, root, localFieldCount);
        this.pieChart = pieChart;
        this.downList = downList;
        this.upLayout = upLayout;
        this.segmentView = segmentView;
        this.downLayout = downLayout;
        this.upList = upList;
    }

    public abstract void setRequest(@Nullable IndustryTypeCountsListRequest request);
}
