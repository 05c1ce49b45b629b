/*
 * Abstract data-binding base for a project info layout that exposes no view fields; it only
 * carries a bindable GaProjectBaseInfoResponse.ListBean for a subclass to bind.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.ga.GaProjectBaseInfoResponse;

public abstract class GaProjectInfoBinding extends ViewDataBinding {
    @Bindable
    protected GaProjectBaseInfoResponse.ListBean listBean;
    protected GaProjectInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
