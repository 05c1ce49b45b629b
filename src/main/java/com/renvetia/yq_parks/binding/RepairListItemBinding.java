/*
 * Abstract data-binding base for a repair list row: it keeps the row's RelativeLayout container as
 * a public field and carries a bindable AssetRepairListResponse.ListBean, attached through
 * setListBean, which a subclass implements.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.asset.AssetRepairListResponse;

public abstract class RepairListItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerLayout;
    @Bindable
    protected AssetRepairListResponse.ListBean listBean;
    /**
     * The container is the first view argument and the state layout is the second.
     */
    protected RepairListItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout containerLayout, LinearLayout state) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
    }
    public abstract void setListBean(@Nullable AssetRepairListResponse.ListBean listBean);
}
