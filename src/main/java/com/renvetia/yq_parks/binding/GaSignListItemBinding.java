/*
 * Base binding for one sign list row. It exposes the row's content LinearLayout and its sign time
 * TextView as public final fields, and holds a @Bindable GaSignListResponse.ListBean for the
 * layout to read.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.ga.GaSignListResponse;

public abstract class GaSignListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView signTime;

    @Bindable
    protected GaSignListResponse.ListBean mItem;

    protected GaSignListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, TextView signTime) {
        // Both view references are set once here and are never reassigned. Callers can therefore
        // hold onto them for the lifetime of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.signTime = signTime;
    }
}
