/*
 * Base for an online property record screen binding. It takes a bar chart, a non-scrolling list, a
 * loading mask, a swipe-refresh layout and a recycler view, and exposes each view under two public
 * names. The bindable chart entry is left to a subclass through setChartsListBean.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.property.PropertyRecordOnlineResponse;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;

public abstract class PropertyRecordOnlineBinding extends ViewDataBinding {

    @NonNull
    public final BarChart barChart;
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The property screen reads the same five views under these names, the property-management
     * screen under the ones above.
     */
    @NonNull
    public final BarChart chart;
    @NonNull
    public final NoScrollListView historyList;
    @NonNull
    public final LoadingMaskView loadingView;
    @NonNull
    public final VpSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView typeList;
    /**
     * Holds the chart entry for the layout's bindings. The base class never reads it; only a
     * subclass's setChartsListBean fills it.
     */
    @Bindable
    protected PropertyRecordOnlineResponse.DetailBean.ChartsListBean mChartsListBean;

    protected PropertyRecordOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          BarChart barChart, NoScrollListView listView, LoadingMaskView loadingMaskView,
                                          VpSwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.listView = listView;
        this.loadingMaskView = loadingMaskView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        // Each alias gets the same reference as its counterpart, and all ten fields are final and
        // set only here, so both names of a pair always reach one view. Changing which view is
        // passed must keep each pair in step.
        this.chart = barChart;
        this.historyList = listView;
        this.loadingView = loadingMaskView;
        this.swipeRefresh = refreshLayout;
        this.typeList = recyclerView;
    }

    public abstract void setChartsListBean(@Nullable PropertyRecordOnlineResponse.DetailBean.ChartsListBean chartsBean);
}
