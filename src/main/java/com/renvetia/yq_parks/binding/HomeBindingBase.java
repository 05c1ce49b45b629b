/*
 * Declares the views of the business home screen for a binding subclass. The constructor receives
 * 35 views: the list, mask and refresh layout, then twelve counter texts each followed by its
 * wrap, then eight images. Only the fifteen that are neither wraps nor images are kept. The detail
 * bean is a protected bindable field, and setDetail is left to the subclass.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.ga.GaHomeResponse;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

/**
 * Base for the business home screen: the follow list, loading mask, refresh layout and the twelve
 * counters (this month, this year, total). The counter wraps and module icons are not stored.
 */
public abstract class HomeBindingBase extends ViewDataBinding {
    /**
     * The follow list, the mask and the refresh layout come first in the constructor's argument
     * order.
     */
    @NonNull
    public final NoScrollListView listMyfollow;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;
    /**
     * The twelve counters form three periods (this month, this year, total) by four kinds (Done,
     * Doing, Intention, Sign).
     */
    @NonNull
    public final TextView thisMontDone;
    @NonNull
    public final TextView thisMonthDoing;
    @NonNull
    public final TextView thisMonthIntention;
    @NonNull
    public final TextView thisMonthSign;
    @NonNull
    public final TextView thisYearDoing;
    @NonNull
    public final TextView thisYearDone;
    @NonNull
    public final TextView thisYearIntention;
    @NonNull
    public final TextView thisYearSign;
    @NonNull
    public final TextView totalDoing;
    @NonNull
    public final TextView totalDone;
    @NonNull
    public final TextView totalIntention;
    @NonNull
    public final TextView totalSign;

    /**
     * Protected so a subclass can keep the bean given to setDetail. It starts null.
     */
    @Bindable
    protected GaHomeResponse.DetailBean detail;

    /**
     * Each counter text is followed directly by its wrap. Adding or reordering a counter must keep
     * each pair together, both in this signature and in the caller's arguments.
     */
    protected HomeBindingBase(Object bindingComponent, View root, int localFieldCount,
            NoScrollListView listMyfollow, LoadingMaskView loadingMaskView, VpSwipeRefreshLayout refreshLayout,
            TextView thisMontDone, RelativeLayout thisMontDoneWrap,
            TextView thisMonthDoing, RelativeLayout thisMonthDoingWrap,
            TextView thisMonthIntention, RelativeLayout thisMonthIntentionWrap,
            TextView thisMonthSign, RelativeLayout thisMonthSignWrap,
            TextView thisYearDoing, RelativeLayout thisYearDoingWrap,
            TextView thisYearDone, RelativeLayout thisYearDoneWrap,
            TextView thisYearIntention, RelativeLayout thisYearIntentionWrap,
            TextView thisYearSign, RelativeLayout thisYearSignWrap,
            TextView totalDoing, RelativeLayout totalDoingWrap,
            TextView totalDone, RelativeLayout totalDoneWrap,
            TextView totalIntention, RelativeLayout totalIntentionWrap,
            TextView totalSign, RelativeLayout totalSignWrap,
            ImageView yqBusApplyImg, ImageView yqBusCenterImg, ImageView yqBusFunnelImg, ImageView yqBusMemoImg, ImageView yqBusOnlineImg, ImageView yqBusProjectImg, ImageView yqBusQmdImg, ImageView yqBusTrackImg) {
        super(bindingComponent, root, localFieldCount);
        this.listMyfollow = listMyfollow;
        this.loadingMaskView = loadingMaskView;
        this.refreshLayout = refreshLayout;
        // Only the counter texts are assigned, so the wraps and images passed beside them cannot
        // be reached from this class afterwards.
        this.thisMontDone = thisMontDone;
        this.thisMonthDoing = thisMonthDoing;
        this.thisMonthIntention = thisMonthIntention;
        this.thisMonthSign = thisMonthSign;
        this.thisYearDoing = thisYearDoing;
        this.thisYearDone = thisYearDone;
        this.thisYearIntention = thisYearIntention;
        this.thisYearSign = thisYearSign;
        this.totalDoing = totalDoing;
        this.totalDone = totalDone;
        this.totalIntention = totalIntention;
        this.totalSign = totalSign;
    }

    /**
     * A subclass implements this, and the annotation permits null.
     */
    public abstract void setDetail(@Nullable GaHomeResponse.DetailBean detail);
}
