/*
 * Binds a rent list entry that includes a chart to one ListBean and keeps the three views passed
 * in by a subclass. setListItem is where data enters, and it accepts null.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.property.PropertyRentLeftResponse;

import com.txusballesteros.widgets.FitChart;

public abstract class PropertyRentLeftBinding extends ViewDataBinding{

    @Bindable
    protected PropertyRentLeftResponse.ListBean mListItem;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FitChart chart;

    @NonNull
    public final LinearLayout legendLayout;

    protected PropertyRentLeftBinding(Object bindingComponent, View root, int localFieldCount,
                                          TextView locationText,
                                          FitChart chart,
                                          LinearLayout layout){
        super(bindingComponent, root, localFieldCount);
        // titleText is the view passed as locationText, and legendLayout is the one passed as
        // layout. chart keeps its name.
        this.titleText = locationText;
        this.chart = chart;
        this.legendLayout = layout;
    }

    public abstract void setListItem(@Nullable PropertyRentLeftResponse.ListBean listItem);
}
