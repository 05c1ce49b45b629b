/*
 * Abstract data-binding base for a histogram layout with two labels. It declares no bound
 * variable, so it only gives callers typed, non-null handles to the histogram view, its container
 * and the two label text views, which a subclass passes in.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.support.view.histogram.HistogramView;

public abstract class HistogramBinding2 extends ViewDataBinding {
    @NonNull
    public final HistogramView histogram;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView textLabelA;
    @NonNull
    public final TextView textLabelB;

    /**
     * The two TextView arguments are assigned by position, textLabelA first and then textLabelB,
     * so a subclass has to pass them in that order.
     */
    protected HistogramBinding2(Object bindingComponent, View root, int localFieldCount, HistogramView histogram, LinearLayout containerLayout, TextView textLabelA, TextView textLabelB) {
        super(bindingComponent, root, localFieldCount);
        this.histogram = histogram;
        this.containerLayout = containerLayout;
        this.textLabelA = textLabelA;
        this.textLabelB = textLabelB;
    }
}
