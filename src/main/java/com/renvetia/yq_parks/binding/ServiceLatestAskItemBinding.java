/*
 * Base binding for a latest ask list row. It exposes the row's root layout, avatar, title, time
 * and count views, and holds a @Bindable ServiceLatestAskListResponse.ListBean. setItem is
 * abstract, so a concrete subclass supplies how a bean is stored and written into those views.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceLatestAskListResponse;

public abstract class ServiceLatestAskItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView countText;

    @Bindable
    protected ServiceLatestAskListResponse.ListBean item;

    protected ServiceLatestAskItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, ImageView avatar, TextView titleText, TextView timeText,
      TextView dateText, TextView countText) {
        // ViewDataBinding is set up first. The view references then become final fields that
        // callers can use for direct access.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.titleText = titleText;
        this.timeText = timeText;
        this.countText = countText;
    }
    public abstract void setItem(@Nullable ServiceLatestAskListResponse.ListBean item);
}
