/*
 * Base binding for a service ask layout driven by a ServiceAskWrap. It keeps that wrapper in a
 * @Bindable field and declares setItem as abstract for a concrete subclass to implement.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.servicecenter.ServiceAskWrap;

public abstract class ServiceAskBinding extends ViewDataBinding {

    @Bindable
    protected ServiceAskWrap item;

    protected ServiceAskBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable ServiceAskWrap item);
}
