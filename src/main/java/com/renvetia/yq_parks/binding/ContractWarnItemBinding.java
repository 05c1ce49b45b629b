package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.property.PropertyContractWarnListResponse;

/**
 * Base for one contract-warning row: the countdown tag the adapters colour by days left.
 */
public abstract class ContractWarnItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView warnTag;

    @Bindable
    protected PropertyContractWarnListResponse.ListBean item;

    protected ContractWarnItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView warnTag) {
        super(bindingComponent, root, localFieldCount);
        this.warnTag = warnTag;
    }

    public abstract void setItem(@Nullable PropertyContractWarnListResponse.ListBean item);

    /**
     * The warning list adapter sets the row under this name; it is the same variable as setItem.
     */
    public void setWarning(@Nullable PropertyContractWarnListResponse.ListBean warning) {
        setItem(warning);
    }
}
