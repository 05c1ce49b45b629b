/*
 * Abstract data-binding base for an enterprise project's basic-info panel. A concrete subclass
 * finds the layout's views and passes them to the protected constructor, which keeps the logo,
 * loading mask, stage, project name, industry type and container as public non-null fields.
 * setBasicInfo, which the subclass implements, attaches one EnterpriseProjectBasicInfoResponse,
 * held in the bindable basicInfo field.
 */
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
    public final TextView textCurrentStage;
    @NonNull
    public final TextView textProjectName;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView textIndustryType;
    /**
     * Protected, so outside code reaches it only through setBasicInfo; subclasses read it when
     * binding the panel.
     */
    @Bindable
    protected EnterpriseProjectBasicInfoResponse basicInfo;
    /**
     * Four TextView parameters (buttonRight, textCurrentStage, textProjectName, textIndustryType) share a type, so
     * their positions must match the subclass call exactly.
     */
    protected EnterpriseBasicInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView buttonRight, ImageView imageLogo, LinearLayout itemCompetitor, LoadingMaskView loadingMask, TextView textCurrentStage, TextView textProjectName, LinearLayout containerLayout, TextView textIndustryType) {
        super(bindingComponent, root, localFieldCount);
        this.imageLogo = imageLogo;
        this.loadingMask = loadingMask;
        this.textCurrentStage = textCurrentStage;
        this.textProjectName = textProjectName;
        this.containerLayout = containerLayout;
        this.textIndustryType = textIndustryType;
    }
    /**
     * Null is accepted, so an implementation has to handle a panel with no basic info attached.
     */
    public abstract void setBasicInfo(@Nullable EnterpriseProjectBasicInfoResponse basicInfo);
}
