/*
 * Declares the two views and the bindable list item that a follow-up row binding uses. A subclass
 * supplies setItem.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.ga.GaFollowUpListResponse;

/**
 * Base for one follow-up row: the root layout and its title.
 */
public abstract class FollowUpItemBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView titleText;

    @Bindable
    protected GaFollowUpListResponse.ListBean item;

    protected FollowUpItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        // The rootLayout argument is kept as the field root, separate from the root view passed to
        // the base constructor.
        this.root = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable GaFollowUpListResponse.ListBean item);
}
