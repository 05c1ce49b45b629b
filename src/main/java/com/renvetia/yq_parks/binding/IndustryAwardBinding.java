/*
 * Abstract binding for an industry award item: it exposes the title text view and a bindable award
 * field, and leaves setIndustryAward to the concrete subclass that turns the award into view
 * updates.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryAwardVO;

public abstract class IndustryAwardBinding extends ViewDataBinding {

    @Bindable
    protected IndustryAwardVO industryAward;
    @NonNull
    public final TextView titleView;

    protected IndustryAwardBinding(Object binding, View view, int d,
                                   TextView textView) {
        super(binding, view, d);
        this.titleView = textView;
    }

    public abstract void setIndustryAward(@Nullable IndustryAwardVO award);
}
