/*
 * Holds the views of the property-management home layout that code reaches by name, each set once
 * in the constructor, plus the bound detail item. A subclass supplies every view of the layout to
 * the constructor in one fixed order and implements setDetail, the setter declared for the bound
 * DetailBean.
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

import cn.renvetia.model.protocol.yqwy.YqwyMainResponse;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;
import cn.renvetia.support.view.CirclePercentView;

/**
 * Base for the property-management home: lease-rate chart and labels, the offline sync bar, the
 * module grid, the area and contract counters, and the contract-warning and relet lists. Wrappers,
 * divider lines, tips and module icons are not stored.
 */
public abstract class AbstractYqwyMainBinding extends ViewDataBinding {
    @NonNull
    public final CirclePercentView leaseRateView;
    @NonNull
    public final NoScrollListView contractWarnList;
    @NonNull
    public final TextView leaseRateLabel;
    @NonNull
    public final TextView lastMonthConText;
    @NonNull
    public final TextView lastMonthEndText;
    @NonNull
    public final LoadingMaskView loadingView;
    @NonNull
    public final TextView offlineSyncView;
    @NonNull
    public final NoScrollListView reletList;
    @NonNull
    public final VpSwipeRefreshLayout swipeRefreshLayout;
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
    public final TextView lastMonthContractLabel;
    @NonNull
    public final TextView thisMonthContractLabel;
    @NonNull
    public final RecyclerView moduleList;
    @NonNull
    public final LinearLayout moduleLayout;
    @NonNull
    public final TextView thisMonthConText;

    /**
     * Protected and without a getter here, so outside code sets it only through subclass methods
     * such as setDetail.
     */
    @Bindable
    protected YqwyMainResponse.DetailBean mItem;

    /**
     * The parameters follow the layout's view order and many share a type, so two swapped TextView
     * arguments still compile but put the wrong view behind a field; a caller must pass them in
     * exactly this order. Views without a field, such as contractLine, tip1 to tip3 and the icons,
     * are taken only to keep that order and are dropped.
     */
    protected AbstractYqwyMainBinding(Object bindingComponent, View root, int localFieldCount,
            CirclePercentView leaseRateView, View contractLine, NoScrollListView contractWarnList,
            LinearLayout contractWrap, TextView leaseRateLabel, TextView lastMonthConText,
            TextView lastMonthEndText, LoadingMaskView loadingView, TextView offlineSyncView,
            RelativeLayout projectYearSign, NoScrollListView reletList, VpSwipeRefreshLayout swipeRefreshLayout,
            View reletLine, LinearLayout reletWrap, TextView thisMonthEndText, TextView thisYearInSumText,
            TextView thisYearInSumTbText, TextView thisYearOutSumText, TextView thisYearOutSumTbText,
            LinearLayout tip1, LinearLayout tip2, LinearLayout tip3, TextView allCountAreaText,
            TextView nowLeaseAreaText, TextView notLeaseAreaText, TextView lastMonthContractLabel,
            TextView thisMonthContractLabel, RecyclerView moduleList, LinearLayout moduleLayout,
            ImageView yearSignImage, TextView thisMonthConText, ImageView meterReadingIcon,
            ImageView contactIcon, ImageView boardIcon, ImageView receivableIcon, ImageView rentIcon,
            ImageView repairIcon, ImageView sourceIcon, ImageView surrenderIcon) {
        // ViewDataBinding gets the root view and localFieldCount, the number of observable fields
        // the binding watches.
        super(bindingComponent, root, localFieldCount);
        // Each kept view goes to its final field once; @NonNull is not checked here, so passing
        // real views is the caller's duty.
        this.leaseRateView = leaseRateView;
        this.contractWarnList = contractWarnList;
        this.leaseRateLabel = leaseRateLabel;
        this.lastMonthConText = lastMonthConText;
        this.lastMonthEndText = lastMonthEndText;
        this.loadingView = loadingView;
        this.offlineSyncView = offlineSyncView;
        this.reletList = reletList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.thisMonthEndText = thisMonthEndText;
        this.thisYearInSumText = thisYearInSumText;
        this.thisYearInSumTbText = thisYearInSumTbText;
        this.thisYearOutSumText = thisYearOutSumText;
        this.thisYearOutSumTbText = thisYearOutSumTbText;
        this.allCountAreaText = allCountAreaText;
        this.nowLeaseAreaText = nowLeaseAreaText;
        this.notLeaseAreaText = notLeaseAreaText;
        this.lastMonthContractLabel = lastMonthContractLabel;
        this.thisMonthContractLabel = thisMonthContractLabel;
        this.moduleList = moduleList;
        this.moduleLayout = moduleLayout;
        this.thisMonthConText = thisMonthConText;
    }

    public abstract void setDetail(@Nullable YqwyMainResponse.DetailBean detail);
}
