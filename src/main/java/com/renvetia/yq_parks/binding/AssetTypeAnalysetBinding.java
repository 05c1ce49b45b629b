package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.asset.AssetTypeAnalysetResponse;

/**
 * Base for one row of the asset type list: the colour tip the adapter paints, and the row item.
 */
public abstract class AssetTypeAnalysetBinding extends ViewDataBinding {
    @NonNull
    public final View colorView;

    @Bindable
    protected AssetTypeAnalysetResponse.ListBean mItem;

    protected AssetTypeAnalysetBinding(Object bindingComponent, View root, int localFieldCount,
                                       View colorView) {
        super(bindingComponent, root, localFieldCount);
        this.colorView = colorView;
    }

    public abstract void setItem(@Nullable AssetTypeAnalysetResponse.ListBean item);
}
