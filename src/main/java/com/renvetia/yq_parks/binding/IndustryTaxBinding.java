/*
 * Abstract data-binding base for an industry tax layout: it carries a bindable IndustryTaxVO for a
 * subclass to bind and exposes the divider view as a public field.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryTaxVO;

public abstract class IndustryTaxBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @Bindable
    protected IndustryTaxVO industryTax;
    /**
     * dividerView is the second view argument, after backImage; all three view arguments are View
     * subtypes, so a subclass has to keep this order.
     */
    protected IndustryTaxBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, View dividerView, LinearLayout infoLayout) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
    }

}
