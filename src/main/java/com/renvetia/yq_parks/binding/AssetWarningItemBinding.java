/*
 * Abstract base for a warning row binding: it exposes the row's three TextViews and its
 * RelativeLayout root as public final fields, and keeps the bound ListBean in a @Bindable field
 * that subclasses fill through setItem.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.asset.AssetWarningResponse;

public abstract class AssetWarningItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView assetNameText;

    @NonNull
    public final TextView countDownText;

    @NonNull
    public final TextView checkDateText;

    @NonNull
    public final RelativeLayout rootLayout;

    @Bindable
    protected AssetWarningResponse.ListBean item;



    protected AssetWarningItemBinding(Object bindingComponent, View root,
                              int localFieldCount, TextView nameText, TextView countDownText, TextView checkDateText, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.assetNameText = nameText;
        this.countDownText = countDownText;
        this.checkDateText = checkDateText;
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(@Nullable AssetWarningResponse.ListBean item);
}
