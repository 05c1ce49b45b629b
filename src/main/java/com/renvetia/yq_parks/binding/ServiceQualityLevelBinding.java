/*
 * Binds one quality level entry to a LevelListBean and keeps one plain view, stored as indicator
 * from the viewLevel parameter. setLevel is where data enters, and it accepts null.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceQualityResponse;

public abstract class ServiceQualityLevelBinding extends ViewDataBinding{

    @Bindable
    protected ServiceQualityResponse.DetailBean.LevelListBean mLevel;

    @NonNull
    public final View indicator;

    protected ServiceQualityLevelBinding(Object bindingComponent, View root, int localFieldCount,
                                             View viewLevel){
        super(bindingComponent, root, localFieldCount);
        this.indicator = viewLevel;
    }

    public abstract void setLevel(@Nullable ServiceQualityResponse.DetailBean.LevelListBean level);
}
