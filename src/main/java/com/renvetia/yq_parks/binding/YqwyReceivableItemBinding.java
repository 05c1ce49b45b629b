/*
 * Declares the data-binding base for one receivable chart row. It keeps the month and amount
 * TextViews passed to its constructor, and a bound ChartsListBean that a subclass stores through
 * setChartItem.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.yqwy.YqwyReceivableResponse;

/**
 * Base for one month of the receivable chart list: the month and its amount.
 */
public abstract class YqwyReceivableItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView monthText;
    @NonNull
    public final TextView amountText;

    @Bindable
    protected YqwyReceivableResponse.DetailBean.ChartsListBean chartItem;

    /**
     * Passes localFieldCount through to ViewDataBinding unchanged. The two views are assigned once
     * here and never reassigned.
     */
    protected YqwyReceivableItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView monthText, TextView amountText) {
        super(bindingComponent, root, localFieldCount);
        this.monthText = monthText;
        this.amountText = amountText;
    }

    public abstract void setChartItem(@Nullable YqwyReceivableResponse.DetailBean.ChartsListBean chartItem);
}
