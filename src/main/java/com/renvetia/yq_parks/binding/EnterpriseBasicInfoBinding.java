package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoResponse;
import cn.renvetia.support.view.LoadingMaskView;

public abstract class EnterpriseBasicInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final LoadingMaskView loadingMask;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textAddress;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView textPhone;
    @Bindable
    protected EnterpriseProjectBasicInfoResponse basicInfo;
    /**
     * Four TextView parameters (buttonRight, textName, textAddress, textPhone) share a type, so
     * their positions must match the subclass call exactly.
     */
    protected EnterpriseBasicInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView buttonRight, ImageView imageLogo, LinearLayout itemCompetitor, LoadingMaskView loadingMask, TextView textName, TextView textAddress, LinearLayout containerLayout, TextView textPhone) {
        super(bindingComponent, root, localFieldCount);
        this.imageLogo = imageLogo;
        this.loadingMask = loadingMask;
        this.textName = textName;
        this.textAddress = textAddress;
        this.containerLayout = containerLayout;
        this.textPhone = textPhone;
    }
    public abstract void setBasicInfo(@Nullable EnterpriseProjectBasicInfoResponse basicInfo);
}
