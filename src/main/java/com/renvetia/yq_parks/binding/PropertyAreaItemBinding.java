/*
 * Base binding for an area list row. It exposes the row's LinearLayout and its area TextView and
 * holds a @Bindable PropertyAreaResponse.ListBean. setItem is abstract, so a concrete subclass
 * defines how a new bean is stored and written to the view.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.property.PropertyAreaResponse;

public abstract class PropertyAreaItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView areaText;

    @Bindable
    protected PropertyAreaResponse.ListBean item;

    protected PropertyAreaItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemLayout, TextView areaText) {
        // Both view references are assigned once after the superclass is set up. They are final,
        // so callers can rely on them not changing.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.areaText = areaText;
    }
    public abstract void setItem(@Nullable PropertyAreaResponse.ListBean item);
}
