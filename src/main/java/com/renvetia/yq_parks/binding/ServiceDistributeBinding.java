/*
 * Carries a service distribution ListBean for a layout that exposes no view fields; a subclass
 * stores the bean and binds it through setItem.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceDistributeResponse;

/**
 * Auto-generated.
 */
public abstract class ServiceDistributeBinding extends ViewDataBinding {

    /**
     * Read by subclasses when they bind; replaced through setItem.
     */
    @Bindable
    protected ServiceDistributeResponse.ListBean item;

    protected ServiceDistributeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable ServiceDistributeResponse.ListBean item);
}
