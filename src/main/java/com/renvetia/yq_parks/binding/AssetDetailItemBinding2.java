/*
 * Declares the abstract binding base for an asset detail item layout: it keeps the root
 * LinearLayout and the bindable list entry, and leaves storing and rebinding that entry to a
 * subclass through setItem.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.asset.AssetDetailMessageResponse;

public abstract class AssetDetailItemBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRoot;

    @Bindable
    protected AssetDetailMessageResponse.ListBean item;

    protected AssetDetailItemBinding2(Object bindingComponent, View root, int localFieldCount,
        LinearLayout llRoot) {
        super(bindingComponent, root, localFieldCount);
        this.llRoot = llRoot;
    }

    public abstract void setItem(@Nullable AssetDetailMessageResponse.ListBean item);
}
