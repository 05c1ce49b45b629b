/*
 * Abstract data-binding base for an asset detail row: it holds the title text, the detail layout
 * and the divider view that a concrete subclass passes to the constructor, along with a bindable
 * AssetDetailDynamicResponse.ListBean that the subclass binds through setItem.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AssetDetailItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout detailLayout;
    @NonNull
    public final android.view.View divider;
    // variables
    @Bindable
    protected cn.renvetia.model.protocol.asset.AssetDetailDynamicResponse.ListBean mItem;

    protected AssetDetailItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.LinearLayout detailLayout
        , android.view.View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.detailLayout = detailLayout;
        this.divider = divider;
    }
    public abstract void setItem(@Nullable cn.renvetia.model.protocol.asset.AssetDetailDynamicResponse.ListBean Item);
}
