/*
 * Declares the abstract binding for an asset-cycle layout. An implementation receives the root
 * view through the constructor and must provide setCycleBean.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.asset.AssetDetailCycleResponse;

public abstract class AssetCycleBinding extends ViewDataBinding {
    protected AssetCycleBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView assetCycleAddB) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCycleBean(@Nullable AssetDetailCycleResponse.ListBean CycleBean);


}
