/*
 * Base binding for a meter reading row. It exposes the reading value TextView and two ImageViews,
 * and holds a @Bindable PropertyMeterReadingResponse.ListBean. setItem is abstract, so a concrete
 * subclass supplies how a bean is stored and shown.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.property.PropertyMeterReadingResponse;

public abstract class PropertyMeterReadingItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView readingValue;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @Bindable
    protected PropertyMeterReadingResponse.ListBean item;

    protected PropertyMeterReadingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView readingValue, ImageView iconFirst, ImageView iconSecond) {
        // The superclass is set up first, then the three view references are stored as final
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.readingValue = readingValue;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
    }
    public abstract void setItem(@Nullable PropertyMeterReadingResponse.ListBean item);
}
