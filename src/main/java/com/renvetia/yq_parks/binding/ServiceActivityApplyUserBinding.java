/*
 * Binds one applicant entry to an ApplyUserBean and keeps the single avatar image view the
 * subclass supplies. setApplyUser is where data enters, and it accepts null.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;

public abstract class ServiceActivityApplyUserBinding extends ViewDataBinding{

    @Bindable
    protected ServiceActivityDetailResponse.DetailBean.ApplyUserBean mApplyUser;

    @NonNull
    public final ImageView avatar;

    protected ServiceActivityApplyUserBinding(Object bindingComponent, View root, int localFieldCount,
                                                  ImageView avatar){
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
    }

    public abstract void setApplyUser(@Nullable ServiceActivityDetailResponse.DetailBean.ApplyUserBean applyUser);
}
