/*
 * Declares the abstract binding for an industry-distribution item. It keeps the root LinearLayout
 * and an icon ImageView as public fields. setDistriVO is left to an implementation, which receives
 * the IndustryEnterpriseDistriVO, or null, kept in distriVO.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryEnterpriseDistriVO;

public abstract class IndustryDistriBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final ImageView ivIcon;
    @Bindable
    protected IndustryEnterpriseDistriVO distriVO;

    protected IndustryDistriBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout llRoot, ImageView ivIcon) {
        super(bindingComponent, root, localFieldCount);
        this.llRoot = llRoot;
        this.ivIcon = ivIcon;
    }

    public abstract void setDistriVO(@Nullable IndustryEnterpriseDistriVO DistriVO);

}
