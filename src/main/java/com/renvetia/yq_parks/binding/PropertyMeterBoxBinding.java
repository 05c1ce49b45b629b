/*
 * Abstract binding base for a meter box row: it exposes a name TextView and two ImageViews, one
 * for status and one for an action, and holds a @Bindable ListBean that subclasses fill through
 * setMeterBox.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.property.PropertyMeterBoxListResponse;

public abstract class PropertyMeterBoxBinding extends ViewDataBinding {

    @NonNull
    public final TextView meterNameText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ImageView actionIcon;

    /**
     * Protected so a subclass can read it in its binding pass.
     */
    @Bindable
    protected PropertyMeterBoxListResponse.ListBean meterBox;

    protected PropertyMeterBoxBinding(Object bindingComponent, View root,
                                      int localFieldCount, TextView meterNameText, ImageView statusIcon, ImageView actionIcon) {
        super(bindingComponent, root, localFieldCount);
        this.meterNameText = meterNameText;
        this.statusIcon = statusIcon;
        this.actionIcon = actionIcon;
    }

    /**
     * The parameter is named itemBean but sets meterBox.
     */
    public abstract void setMeterBox(@Nullable PropertyMeterBoxListResponse.ListBean itemBean);
}
