/*
 * Declares the abstract binding for a pie chart layout, exposing a title TextView, a MyPieChart
 * and a NoScrollListView that a subclass locates and passes into the constructor.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.view.MyPieChart;

public abstract class PieChartBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final MyPieChart pieChart;
    @NonNull
    public final NoScrollListView listView;

    /**
     * Fields are set by position, so a subclass must pass the title, the chart and the list in
     * that order.
     */
    protected PieChartBinding(Object bindingComponent, View root, int localFieldCount,
        TextView tvTitle, MyPieChart pieChart, NoScrollListView listView,
        ScrollView detailsContainer) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.pieChart = pieChart;
        this.listView = listView;
    }

}
