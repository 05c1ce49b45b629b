/*
 * Abstract base for a layout binding that shows an asset type: it keeps the root linear layout and
 * a bindable asset type field, and leaves setAssetType to a concrete subclass that performs the
 * rebind.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.asset.AssetTypeVO;

public abstract class AssetTypeBinding extends ViewDataBinding {

    @Bindable
    protected AssetTypeVO assetType;
    @NonNull
    public final LinearLayout rootLayout;

    protected AssetTypeBinding(Object binding, View view, int d,
                               LinearLayout linearLayout) {
        super(binding, view, d);
        this.rootLayout = linearLayout;
    }

    public abstract void setAssetType(@Nullable AssetTypeVO type);
}
