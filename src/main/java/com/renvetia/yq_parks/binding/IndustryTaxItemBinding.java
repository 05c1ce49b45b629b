/*
 * Declares the data-binding base for an industry tax row. It holds the bindable IndustryTaxVO and
 * the root LinearLayout, and declares no setter for the tax value.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryTaxVO;

public abstract class IndustryTaxItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutRoot;

    /**
     * Only subclasses and this package can assign it; nothing here does.
     */
    @Bindable
    protected IndustryTaxVO tax;

    protected IndustryTaxItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
    }

}
