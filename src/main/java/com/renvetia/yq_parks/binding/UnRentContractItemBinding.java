/*
 * Holds the views of a surrendered-lease row and the UnRentInfo they display, and a generated
 * subclass implements setUnRentInfo and the binding pass. The constructor passes the component,
 * root and field count up to ViewDataBinding, then stores each of the seven views it receives, so
 * every view parameter becomes a public final field that adapter code can fill or attach listeners
 * to.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.yqwy.YqwyUnRentListResponse;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Base for one surrendered-lease contract: contract and park names, room tags, registrant, start
 * and end dates, and the clickable content layout.
 */
public abstract class UnRentContractItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView contractNameView;
    @NonNull
    public final TagFlowLayout roomFlowLayout;
    @NonNull
    public final TextView parkNameView;
    @NonNull
    public final TextView userNameView;
    @NonNull
    public final TextView endDateView;
    @NonNull
    public final TextView startDateView;
    @NonNull
    public final LinearLayout contentLayout;

    @Bindable
    protected YqwyUnRentListResponse.UnRentInfo unRentInfo;

    protected UnRentContractItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView contractNameView, TagFlowLayout roomFlowLayout, TextView parkNameView,
            TextView userNameView, TextView endDateView, TextView startDateView, LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contractNameView = contractNameView;
        this.roomFlowLayout = roomFlowLayout;
        this.parkNameView = parkNameView;
        this.userNameView = userNameView;
        this.endDateView = endDateView;
        this.startDateView = startDateView;
        this.contentLayout = contentLayout;
    }

    public abstract void setUnRentInfo(@Nullable YqwyUnRentListResponse.UnRentInfo unRentInfo);
}
