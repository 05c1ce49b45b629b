/*
 * Abstract holder for one meter-type entry: it exposes a name text view and its RelativeLayout
 * container, and holds a bindable meter-type bean that subclasses set.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.yqwy.YqwyMeterTypeListResponse;

public abstract class MeterTypeItemBinding extends ViewDataBinding {

    protected MeterTypeItemBinding(Object bindingComponent, View root, int localFieldCount, TextView meterName, RelativeLayout item_container) {
        super(bindingComponent, root, localFieldCount);
        nameView = meterName;
        container = item_container;
    }

    @NonNull
    public final TextView nameView;

    @NonNull
    public final RelativeLayout container;

    @Bindable
    protected YqwyMeterTypeListResponse.ListBean meterType;

    /**
     * Implemented by subclasses, which receive the bean for the meterType field; null is allowed.
     */
    public abstract void setMeterType(@Nullable YqwyMeterTypeListResponse.ListBean meterType);
}
