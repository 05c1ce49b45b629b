/*
 * Abstract holder that exposes a non-scrolling grid, a title text view and an icon image view from
 * one layout to callers.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.support.view.NoScrollGridView;

public abstract class ImageGridBinding extends ViewDataBinding {

    @NonNull
    public final NoScrollGridView gridView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    /**
     * Keeps the three views the subclass maps from the root; localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ImageGridBinding(Object bindingComponent, View root, int localFieldCount,
                               NoScrollGridView noScrollGridView,
                               TextView tv_order_name,
                               ImageView conditionImg) {
        super(bindingComponent, root, localFieldCount);
        gridView = noScrollGridView;
        titleView = tv_order_name;
        iconView = conditionImg;
    }
}
