/*
 * Base for a contract card binding. It keeps the CardView passed in and declares setContractItem,
 * through which a subclass receives the bindable contractItem entry.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.yqwy.YqwyContractManagerListResponse;

public abstract class YqwyContractItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @Bindable
    protected YqwyContractManagerListResponse.ListBean contractItem;

    protected YqwyContractItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setContractItem(@Nullable YqwyContractManagerListResponse.ListBean contractItem);
}
