/*
 * Abstract data-binding base for the property management main screen. A concrete subclass finds
 * the screen's views and passes all of them, by position, to the constructor. The constructor
 * keeps the percent chart, two non-scrolling list views, recycler view, loading mask, refresh
 * layout, a container and the month, year and area text views as public non-null fields. The
 * bindable detail object is attached through setDetail, which the subclass implements.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.property.PropertyMainResponse;
import cn.renvetia.support.view.CirclePercentView;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

public abstract class PropertyMainBinding extends ViewDataBinding {
    @NonNull
    public final CirclePercentView percentChart;
    @NonNull
    public final NoScrollListView listViewA;
    @NonNull
    public final TextView lastMonthConText;
    @NonNull
    public final TextView lastMonthEndText;
    @NonNull
    public final LoadingMaskView loadingMask;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final NoScrollListView listViewB;
    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView thisMonthEndText;
    @NonNull
    public final TextView thisYearInSumText;
    @NonNull
    public final TextView thisYearInSumTbText;
    @NonNull
    public final TextView thisYearOutSumText;
    @NonNull
    public final TextView thisYearOutSumTbText;
    @NonNull
    public final TextView allCountAreaText;
    @NonNull
    public final TextView nowLeaseAreaText;
    @NonNull
    public final TextView notLeaseAreaText;
    @NonNull
    public final TextView thisMonthConText;
    /**
     * Null is allowed through setDetail; since the field is protected, outside code reaches it
     * only via that setter.
     */
    @Bindable
    protected PropertyMainResponse.DetailBean detail;
    /**
     * The argument list is long and positional, and many arguments share a type (TextView,
     * LinearLayout, ImageView, NoScrollListView). A subclass call that shifts one argument would
     * assign the wrong view without any compile error, so the order here has to match the subclass
     * exactly.
     */
    protected PropertyMainBinding(Object bindingComponent, View root, int localFieldCount, CirclePercentView percentChart, NoScrollListView listViewA, TextView lastMonthConText, TextView lastMonthEndText, LoadingMaskView loadingMask, RelativeLayout topPanel, RecyclerView recyclerView, LinearLayout listPanel, NoScrollListView listViewB, VpSwipeRefreshLayout refreshLayout, TextView thisMonthEndText, TextView thisYearInSumText, TextView thisYearInSumTbText, TextView thisYearOutSumText, TextView thisYearOutSumTbText, LinearLayout listPanelA, LinearLayout listPanelB, LinearLayout listPanelC, TextView allCountAreaText, TextView nowLeaseAreaText, TextView notLeaseAreaText, ImageView iconSearch, TextView thisMonthConText, ImageView iconReport, ImageView iconTicket, ImageView iconArchive, ImageView iconFaultDeclare, ImageView iconOrder, ImageView iconApproval, ImageView iconRepair, ImageView iconPay) {
        super(bindingComponent, root, localFieldCount);
        this.percentChart = percentChart;
        // listViewA comes from the second view argument and listViewB from the ninth; both are
        // NoScrollListView, so swapping them would still compile.
        this.listViewA = listViewA;
        this.lastMonthConText = lastMonthConText;
        this.lastMonthEndText = lastMonthEndText;
        this.loadingMask = loadingMask;
        this.recyclerView = recyclerView;
        // containerLayout is filled from the listPanel argument, so a subclass has to pass the
        // list panel in that position.
        this.containerLayout = listPanel;
        this.listViewB = listViewB;
        this.refreshLayout = refreshLayout;
        this.thisMonthEndText = thisMonthEndText;
        this.thisYearInSumText = thisYearInSumText;
        this.thisYearInSumTbText = thisYearInSumTbText;
        this.thisYearOutSumText = thisYearOutSumText;
        this.thisYearOutSumTbText = thisYearOutSumTbText;
        this.allCountAreaText = allCountAreaText;
        this.nowLeaseAreaText = nowLeaseAreaText;
        this.notLeaseAreaText = notLeaseAreaText;
        this.thisMonthConText = thisMonthConText;
    }

    public abstract void setDetail(@Nullable PropertyMainResponse.DetailBean detail);

}
