/*
 * Defines the bindable service-deal list entry and the deal, time, title and status views of one
 * deal row; subclasses implement setItem to store the entry and rebind.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceDealListResponse;

public abstract class ServiceDealItemBinding extends ViewDataBinding {
    @Bindable
    protected ServiceDealListResponse.ListBean item;
    @NonNull
    public final LinearLayout dealLayout;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView statusView;

    protected ServiceDealItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout dealLayout, LinearLayout timeLayout, TextView titleView, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dealLayout = dealLayout;
        this.timeLayout = timeLayout;
        this.titleView = titleView;
        this.statusView = statusView;
    }

    /**
     * Implementations are expected to store the entry, mark it dirty and schedule a rebind.
     */
    public abstract void setItem(@Nullable ServiceDealListResponse.ListBean item);
}
