/*
 * Holds the views of an asset detail header and the asset detail record they show; the subclass
 * below passes the views found in the inflated layout to this constructor and implements setDetail
 * to redraw them from the record.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.asset.AssetDetailHeadResponse;

/**
 * Auto-generated.
 *
 * @see AssetDetailHeadBindingImpl
 */
public abstract class AssetDetailHeadBinding extends ViewDataBinding {

    @NonNull
    public final TextView testCountView;

    @NonNull
    public final TextView shiftCountView;

    @NonNull
    public final TextView serviceCountView;

    @NonNull
    public final TextView statusView;

    /**
     * Replaced only through setDetail, which in the subclass marks the binding dirty and schedules
     * a rebind instead of writing to the views at once.
     */
    @Bindable
    protected AssetDetailHeadResponse.DetailBean detail;

    protected AssetDetailHeadBinding(Object bindingComponent, View root, int localFieldCount,
                                     TextView testCountView,
                                     TextView shiftCountView,
                                     TextView serviceCountView,
                                     LinearLayout container,
                                     TextView statusView) {
        // The superclass records the root and the count of observed fields before the four text
        // views are stored for callers to read.
        super(bindingComponent, root, localFieldCount);
        this.testCountView = testCountView;
        this.shiftCountView = shiftCountView;
        this.serviceCountView = serviceCountView;
        this.statusView = statusView;
    }

    /**
     * Implementations store the record and request a rebind; the views change only when the
     * bindings next execute.
     */
    public abstract void setDetail(@Nullable AssetDetailHeadResponse.DetailBean detail);
}
