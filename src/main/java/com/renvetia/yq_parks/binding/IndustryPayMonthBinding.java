/*
 * Declares the view holder for the monthly bill page. The constructor receives sixteen views and
 * keeps ten as public fields, through which callers reach the list, refresh layout, loading mask
 * and navigation buttons. Two bindable inputs, the request and the header data, are stored by a
 * subclass through its abstract setters.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.renvetia.model.entity.industry.IndustryPayVO;
import cn.renvetia.model.protocol.industry.IndustryPayRequest;
import cn.renvetia.support.view.LoadingMaskView;

/**
 * Base for the monthly bill page: the month's total line with previous/next buttons, the three
 * header values, the bill list, its loading mask and refresh layout. The trend icons, the two
 * bill layouts and the tip text are not stored.
 */
public abstract class IndustryPayMonthBinding extends ViewDataBinding {
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    public final TextView threeText;
    @NonNull
    public final TextView oneText;
    @NonNull
    public final ListView listView;
    /**
     * Of the three RelativeLayout parameters, this is the only one kept as a field.
     */
    @NonNull
    public final RelativeLayout monthIntentLayout;
    @NonNull
    public final ImageView prevButton;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView twoText;

    @Bindable
    protected IndustryPayVO.HeadDatasBean headData;
    /**
     * Held next to headData, so the subclass binding has both the request and the header values.
     */
    @Bindable
    protected IndustryPayRequest request;

    /**
     * Several parameters share a type, so a subclass passing them out of order still compiles but
     * wires the wrong view.
     */
    protected IndustryPayMonthBinding(Object bindingComponent, View root, int localFieldCount,
            LoadingMaskView loadingMaskView, ImageView monthIntentIcon, TextView threeText,
            ImageView monthSignIcon, TextView oneText, ListView listView, RelativeLayout monthIntentBill,
            RelativeLayout monthSignBill, RelativeLayout monthIntentLayout, ImageView prevButton,
            TextView tipText, ImageView nextButton, SwipeRefreshLayout refreshLayout, TextView totalText,
            ImageView yearIntentIcon, TextView twoText) {
        super(bindingComponent, root, localFieldCount);
        this.loadingMaskView = loadingMaskView;
        this.threeText = threeText;
        this.oneText = oneText;
        this.listView = listView;
        this.monthIntentLayout = monthIntentLayout;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.refreshLayout = refreshLayout;
        this.totalText = totalText;
        this.twoText = twoText;
    }

    public abstract void setRequest(@Nullable IndustryPayRequest request);

    public abstract void setHeadData(@Nullable IndustryPayVO.HeadDatasBean headData);
}
