/*
 * Declares the abstract binding for a contract-warning row. The constructor stores four views
 * handed in by a subclass, and the subclass implements setContractWarn to put a bean into the
 * protected item field.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.yqwy.YqwyContractWarnListResponse;

/**
 * Base for one property-management contract warning: days left, lease limit, client name and the
 * row layout.
 */
public abstract class ContractWarnBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView limitText;
    @NonNull
    public final TextView clientNameText;
    @NonNull
    public final RelativeLayout layoutRoot;

    @Bindable
    protected YqwyContractWarnListResponse.ListBean item;

    protected ContractWarnBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView dayText, TextView limitText, TextView clientNameText, RelativeLayout layoutRoot) {
        super(bindingComponent, root, localFieldCount);
        this.dayText = dayText;
        this.limitText = limitText;
        this.clientNameText = clientNameText;
        this.layoutRoot = layoutRoot;
    }

    /**
     * Abstract, so the subclass decides how the bean reaches item and which views show it.
     */
    public abstract void setContractWarn(@Nullable YqwyContractWarnListResponse.ListBean contractWarn);
}
