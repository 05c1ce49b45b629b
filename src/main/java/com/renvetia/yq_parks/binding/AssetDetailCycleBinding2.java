/*
 * Abstract data binding base that holds one asset-cycle list entry in a bindable field. A subclass
 * implements setDetailBean to store the entry and refresh its views.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AssetDetailCycleBinding2 extends ViewDataBinding {

    protected AssetDetailCycleBinding2(Object bindingComponent, View root, int localFieldCount, ImageView dot) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    protected cn.renvetia.model.protocol.asset.AssetDetailCycleResponse.ListBean detailBean;

    /**
     * Subclasses handle their own dirty flags and rebinding.
     */
    public abstract void setDetailBean(@Nullable cn.renvetia.model.protocol.asset.AssetDetailCycleResponse.ListBean DetailBean);
}
