/*
 * Declares the data-binding base for a repair chart screen. The inflated layout hands it three
 * text views, a NoScrollListView and a MyPieChart, which it keeps as public final fields for
 * callers to fill directly. It also keeps the bindable DetailBean, which a concrete subclass
 * stores through setDetail.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.asset.AssetRepairChartResponse;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.view.MyPieChart;

public abstract class AssetRepairChartBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor, and NonNull states that a real view is
     * expected there.
     */
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    public final MyPieChart pieChart;
    @Bindable
    protected AssetRepairChartResponse.DetailBean detail;

    /**
     * Each view argument except root1 goes into the field of the same name; root1 is accepted but
     * not stored, and _localFieldCount passes to ViewDataBinding unchanged.
     */
    protected AssetRepairChartBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textFirst, TextView textSecond, TextView textThird, NoScrollListView listView, MyPieChart pieChart, ScrollView root1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.listView = listView;
        this.pieChart = pieChart;
    }

    /**
     * Abstract, so the subclass decides how the detail is stored and when the views are rewritten.
     */
    public abstract void setDetail(@Nullable AssetRepairChartResponse.DetailBean detail);

}
