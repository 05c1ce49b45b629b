/*
 * Abstract data-binding base for one row of the land overview list. The constructor keeps an icon
 * and five text views (name, value, unit, summary, count) passed in by a concrete subclass, and
 * setListBean attaches the LandTheOverViewLisResponse.ListBean whose data those views present.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.land.LandTheOverViewLisResponse;

public abstract class LandOverviewItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textValue;
    @NonNull
    public final TextView textUnit;
    @NonNull
    public final TextView textSummary;
    @NonNull
    public final TextView textCount;
    @Bindable
    protected LandTheOverViewLisResponse.ListBean listBean;
    /**
     * The five TextView arguments are assigned strictly by position, so swapping two of them in a
     * subclass call still compiles and would put, say, the unit view into textValue.
     */
    protected LandOverviewItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageIcon, TextView textName, TextView textValue, TextView textUnit, TextView textSummary, TextView textCount) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;
        this.textName = textName;
        this.textValue = textValue;
        this.textUnit = textUnit;
        this.textSummary = textSummary;
        this.textCount = textCount;
    }
    public abstract void setListBean(@Nullable LandTheOverViewLisResponse.ListBean listBean);
}
