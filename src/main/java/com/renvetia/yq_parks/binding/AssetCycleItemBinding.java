/*
 * Declares the data-binding base for a layout that shows one AssetDetailCycleResponse.ListBean,
 * with no view fields of its own. A concrete subclass must supply setItem.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.asset.AssetDetailCycleResponse;

public abstract class AssetCycleItemBinding extends ViewDataBinding {

    /**
     * Marked Bindable so the data-binding library can notify observers of it; being protected,
     * only subclasses and this package can reach it.
     */
    @Bindable
    protected AssetDetailCycleResponse.ListBean item;

    protected AssetCycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable AssetDetailCycleResponse.ListBean item);

}
