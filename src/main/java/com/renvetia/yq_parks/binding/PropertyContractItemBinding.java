/*
 * Base for a property contract card binding. It keeps the CardView passed in and declares
 * setContract for a subclass, with mContract as the bindable field for the contract entry.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.property.PropertyContractManagerListResponse;

public abstract class PropertyContractItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @Bindable
    protected PropertyContractManagerListResponse.ListBean mContract;

    protected PropertyContractItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setContract(@Nullable PropertyContractManagerListResponse.ListBean info);
}
