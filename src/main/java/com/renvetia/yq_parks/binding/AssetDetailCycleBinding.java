package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.asset.AssetDetailCycleResponse;

/**
 * Base for the first row of the asset life-cycle list. The cycle image is not stored.
 */
public abstract class AssetDetailCycleBinding extends ViewDataBinding {
    @Bindable
    protected AssetDetailCycleResponse.ListBean mItem;

    protected AssetDetailCycleBinding(Object bindingComponent, View root, int localFieldCount,
                                      ImageView cycleImage) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable AssetDetailCycleResponse.ListBean item);
}
