/*
 * Declares the data-binding base for an industry file type row. It holds the bindable
 * IndustryFileTypeVO and the root LinearLayout, but declares no setter for the value.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryFileTypeVO;

public abstract class IndustryFileTypeItemBinding extends ViewDataBinding {

    /**
     * Protected and never assigned in this class; a subclass or same-package code must set it.
     */
    @Bindable
    protected IndustryFileTypeVO fileType;
    @NonNull
    public final LinearLayout layoutRoot;

    protected IndustryFileTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
    }

}
