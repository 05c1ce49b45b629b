/*
 * Holds the three layouts of one repair-board row. They are set once in the constructor and never
 * reassigned. The bindable listBean field is left for a subclass, which stores it through setItem.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.property.PropertyRepairResponse;

/**
 * Base for one repair-board row: the clickable item layout, and the children line with the
 * container the adapter fills with sub items.
 */
public abstract class PropertyRepairBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemView;
    @NonNull
    public final LinearLayout childContainer;
    @NonNull
    public final LinearLayout childrenView;

    @Bindable
    protected PropertyRepairResponse.ListBean listBean;

    /**
     * All three parameters are LinearLayout, so the compiler cannot catch a swapped order. A
     * subclass must pass itemView, childContainer and childrenView in this order, or the adapter
     * fills the wrong layout.
     */
    protected PropertyRepairBaseBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout itemView, LinearLayout childContainer, LinearLayout childrenView) {
        super(bindingComponent, root, localFieldCount);
        this.itemView = itemView;
        this.childContainer = childContainer;
        this.childrenView = childrenView;
    }

    /**
     * Implementations store the argument in listBean, even though the setter is named setItem.
     */
    public abstract void setItem(@Nullable PropertyRepairResponse.ListBean item);
}
