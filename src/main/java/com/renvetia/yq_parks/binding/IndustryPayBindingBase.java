/*
 * Defines the view holder for one bill row. The constructor receives fourteen views but keeps only
 * eight of them as public final fields. Two bindable inputs, the list item and a pay flag, are
 * left for a subclass to store through its abstract setters.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryPayVO;

/**
 * Base for one fee row of the bill list: the colour indicator, the name and total the adapter
 * tints, and the three values with their sub values. The icons and bill layouts are not stored.
 */
public abstract class IndustryPayBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView tvOneValue;
    @NonNull
    public final TextView tvThreeValue;
    @NonNull
    public final LinearLayout indicatorView;
    @NonNull
    public final TextView tvThreeSubValue;
    @NonNull
    public final TextView tvOneSubValue;
    @NonNull
    public final TextView tvTwoValue;
    @NonNull
    public final TextView nameView;

    @Bindable
    protected IndustryPayVO.ListDatasBean listDatas;
    /**
     * A boxed Boolean, so null is a possible value besides true and false.
     */
    @Bindable
    protected Boolean isPay;

    /**
     * Subclasses must pass views in exactly this order, since many share the TextView type and a
     * swap would still compile but bind the wrong view.
     */
    protected IndustryPayBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView valueView, TextView tvOneValue, TextView tvThreeValue, LinearLayout indicatorView,
            ImageView monthIntentIcon, ImageView monthSignIcon, RelativeLayout monthIntentLayout,
            RelativeLayout monthSignLayout, RelativeLayout yearIntentLayout, TextView tvThreeSubValue,
            TextView tvOneSubValue, TextView tvTwoValue, ImageView yearIntentIcon, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.valueView = valueView;
        this.tvOneValue = tvOneValue;
        this.tvThreeValue = tvThreeValue;
        this.indicatorView = indicatorView;
        this.tvThreeSubValue = tvThreeSubValue;
        this.tvOneSubValue = tvOneSubValue;
        this.tvTwoValue = tvTwoValue;
        this.nameView = nameView;
    }

    /**
     * The setter is named payItem while the bindable field is listDatas, and this class does not
     * link the two.
     */
    public abstract void setPayItem(@Nullable IndustryPayVO.ListDatasBean payItem);

    /**
     * Takes a boxed Boolean of the same type as isPay, so a null argument is allowed.
     */
    public abstract void setEmphasized(@Nullable Boolean emphasized);
}
