/*
 * Declares the abstract binding for an enterprise-risk layout. Of the five views handed to the
 * constructor, only the divider view and the two LinearLayouts are kept as public fields. The risk
 * value sits in the @Bindable mRisk field and enters through setRisk, which an implementation must
 * supply.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.business.EnterpriseRiskQueryResponse;

/**
 * 企业风险
 */
public abstract class EnterpriseRiskBinding extends ViewDataBinding {
    @NonNull
    public final View viewDivider;
    @NonNull
    public final LinearLayout llFirst;
    @NonNull
    public final LinearLayout llSecond;

    @Bindable
    protected EnterpriseRiskQueryResponse mRisk;

    protected EnterpriseRiskBinding(Object bindingComponent, View root, int localFieldCount,
                                    ImageView ivIndustry, View viewDivider, LinearLayout llFirst,
                                    FrameLayout flRoot, LinearLayout llSecond) {
        super(bindingComponent, root, localFieldCount);
        this.viewDivider = viewDivider;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
    }

    /**
     * Takes a nullable EnterpriseRiskQueryResponse, so the layout must be bindable with no risk
     * data present.
     */
    public abstract void setRisk(@Nullable EnterpriseRiskQueryResponse Risk);

}
