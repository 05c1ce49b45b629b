/*
 * Defines the bindable String value and the title, label, hint and input views of an input item;
 * subclasses implement setValue.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInputBinding extends ViewDataBinding {
    @Bindable
    protected String value;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final EditText inputView;

    protected ItemInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView titleView, TextView labelView, TextView hintView, TextView valueView,
                               EditText inputView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.labelView = labelView;
        this.hintView = hintView;
        this.inputView = inputView;
    }

    /**
     * Subclasses store the value and schedule a rebind.
     */
    public abstract void setValue(@Nullable String value);
}
