/*
 * Declares the data-binding base for a tax revenue layout. It holds a bindable
 * IndustryTaxRevenueVO and keeps no view, not even the histogram it is given.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryTaxRevenueVO;
import cn.renvetia.support.view.HistogramHorizontalView;

public abstract class IndustryTaxRevenueBinding extends ViewDataBinding {

    @Bindable
    protected IndustryTaxRevenueVO item;

    /**
     * The HistogramHorizontalView argument is accepted but not stored.
     */
    protected IndustryTaxRevenueBinding(Object _bindingComponent, View _root, int _localFieldCount, HistogramHorizontalView histogram) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
