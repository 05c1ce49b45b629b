/*
 * Abstract data-binding base for an asset detail card: it keeps the name text and icon image views
 * that a subclass constructor hands in, after the parent ViewDataBinding is set up, and declares
 * setItem for binding a DetailBean.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AssetDetailCardBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ImageView iconImage;
    // variables
    @Bindable
    protected cn.renvetia.model.protocol.asset.AssetDetailCardResponse.DetailBean detail;

    protected AssetDetailCardBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView nameText
            , android.widget.ImageView iconImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.iconImage = iconImage;
    }

    /**
     * Subclasses implement this, and the annotation allows a null item.
     */
    public abstract void setItem(@Nullable cn.renvetia.model.protocol.asset.AssetDetailCardResponse.DetailBean item);

}
