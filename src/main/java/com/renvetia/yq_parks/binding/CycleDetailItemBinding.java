/*
 * Abstract data-binding base for a cycle-detail list item: a concrete subclass passes the root and
 * an image view to the constructor, and implements setListBean to attach one
 * AssetDetailCycleResponse.ListBean, which may be null.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.asset.AssetDetailCycleResponse;

public abstract class CycleDetailItemBinding extends ViewDataBinding {
    protected CycleDetailItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setListBean(@Nullable AssetDetailCycleResponse.ListBean listBean);

}
