/*
 * Base for a customer-service row binding. It stores the image, title and container views passed
 * to its constructor and declares setCustomerService, leaving to a subclass how the bindable
 * customerService entry reaches those views.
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

import cn.renvetia.model.protocol.servicecenter.CustomerServiceListResponse;

public abstract class CustomerServiceItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout container;
    @Bindable
    protected CustomerServiceListResponse.ListBean customerService;

    protected CustomerServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView imageView, TextView titleText, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.container = container;
    }

    /**
     * The entry may be null, as its annotation allows.
     */
    public abstract void setCustomerService(@Nullable CustomerServiceListResponse.ListBean entity);
}
