/*
 * Binds one service info list entry to a ListBean and keeps all four views passed in by a
 * subclass, each under a new name. setServiceInfo is where data enters, and it accepts null.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.industry.IndustryServiceInfoResponse;

public abstract class IndustryServiceInfoBinding extends ViewDataBinding{

    @Bindable
    protected IndustryServiceInfoResponse.ListBean mServiceInfo;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final LinearLayout layout;

    protected IndustryServiceInfoBinding(Object bindingComponent, View root, int localFieldCount,
                                             TextView name,
                                             TextView type,
                                             TextView price,
                                             LinearLayout containerLayout){
        super(bindingComponent, root, localFieldCount);
        this.nameText = name;
        this.typeText = type;
        this.priceText = price;
        // layout is the view passed as containerLayout, not a new view.
        this.layout = containerLayout;
    }

    public abstract void setServiceInfo(@Nullable IndustryServiceInfoResponse.ListBean serviceInfo);
}
