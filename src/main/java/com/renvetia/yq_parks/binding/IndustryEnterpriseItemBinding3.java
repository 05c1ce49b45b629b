/*
 * Declares the data-binding base for one industry enterprise row that displays an
 * IndustryEnterpriseItemVO. A divider view and a name text are kept as public fields, and a
 * concrete subclass supplies setItem for the bindable item.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryEnterpriseItemVO;

public abstract class IndustryEnterpriseItemBinding3 extends ViewDataBinding {

    /**
     * Typed as plain View, so any view class can serve as the divider.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView textName;
    @Bindable
    protected IndustryEnterpriseItemVO item;

    /**
     * layoutRoot is accepted but not stored; only divider and textName are kept.
     */
    protected IndustryEnterpriseItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutRoot, View divider, TextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.textName = textName;
    }

    public abstract void setItem(@Nullable IndustryEnterpriseItemVO item);

}
