/*
 * Base binding for a person row in a service activity list. It exposes the avatar ImageView and
 * holds a @Bindable ServiceActivityPersonResponse.ListBean. setItem is abstract, so a concrete
 * subclass supplies how a bean is stored and shown.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceActivityPersonResponse;

public abstract class ServiceActivityPersonItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @Bindable
    protected ServiceActivityPersonResponse.ListBean item;

    protected ServiceActivityPersonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, LinearLayout linearLayout) {
        // The superclass is set up first, and then the avatar reference is stored as a final
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }
    public abstract void setItem(@Nullable ServiceActivityPersonResponse.ListBean item);
}
