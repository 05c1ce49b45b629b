package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a row of a value and its year, both filled by the holder. No variables.
 */
public abstract class DataYearBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView data;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView year;

    protected DataYearBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView data, LinearLayout rootLayout, TextView year) {
        super(bindingComponent, root, localFieldCount);
        this.data = data;
        this.rootLayout = rootLayout;
        this.year = year;
    }
}
