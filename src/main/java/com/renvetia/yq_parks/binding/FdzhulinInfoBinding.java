/*
 * Base binding for a layout driven by a single FdzhulinInfoResponse.ListBean. It keeps that bean
 * in a @Bindable field and declares setItem as abstract, so a concrete subclass supplies how the
 * value is stored and bound.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.fd.FdzhulinInfoResponse;

public abstract class FdzhulinInfoBinding extends ViewDataBinding {

    @Bindable
    protected FdzhulinInfoResponse.ListBean mItem;

    protected FdzhulinInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable FdzhulinInfoResponse.ListBean item);
}
