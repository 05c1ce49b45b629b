package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one month of the meter-box date list: year and month texts in the row the adapter
 * highlights. No variables.
 */
public abstract class PropertyMeterBoxDateItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView yearText;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final LinearLayout itemLayout;

    protected PropertyMeterBoxDateItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView yearText, TextView monthText, LinearLayout itemLayout) {
        super(bindingComponent, root, localFieldCount);
        this.yearText = yearText;
        this.monthText = monthText;
        this.itemLayout = itemLayout;
    }
}
