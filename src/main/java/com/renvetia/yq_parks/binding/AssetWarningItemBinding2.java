/*
 * Abstract data-binding base for an asset warning card: a concrete subclass supplies the gate
 * name, update time and level text views and the card, which are kept as public final fields, and
 * binds an AssetWarningResponse.ListBean through setItem.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AssetWarningItemBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView gateNameText;
    @NonNull
    public final android.widget.TextView updateTimeText;
    @NonNull
    public final android.widget.TextView levelNumText;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    // variables
    @Bindable
    protected cn.renvetia.model.protocol.asset.AssetWarningResponse.ListBean item;

    /**
     * Subclasses pass three text views and then the card, in this order.
     */
    protected AssetWarningItemBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView gateNameText
        , android.widget.TextView updateTimeText
        , android.widget.TextView levelNumText
        , androidx.cardview.widget.CardView cardView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.gateNameText = gateNameText;
        this.updateTimeText = updateTimeText;
        this.levelNumText = levelNumText;
        this.cardView = cardView;
    }
    /**
     * Abstract here; the nullable parameter means implementations must accept a null item.
     */
    public abstract void setItem(@Nullable cn.renvetia.model.protocol.asset.AssetWarningResponse.ListBean Item);
}
