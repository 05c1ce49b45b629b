/*
 * Holds the views of one meter-reading history row. These view references are set once by the
 * constructor. The bindable item is left for a subclass to store and bind through setItem.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.property.PropertyRecordOnlineResponse;

/**
 * Base for one meter-reading history row: the total text and the clickable item layout.
 */
public abstract class PropertyRecordOnlineItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView totalText;
    @NonNull
    public final LinearLayout itemLayout;

    @Bindable
    protected PropertyRecordOnlineResponse.DetailBean.HistoryListBean item;

    /**
     * totalText and itemLayout have different types, so a subclass that swaps their order fails at
     * compile time.
     */
    protected PropertyRecordOnlineItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView totalText, LinearLayout itemLayout) {
        super(bindingComponent, root, localFieldCount);
        this.totalText = totalText;
        this.itemLayout = itemLayout;
    }

    /**
     * Implementations store the row data in item and schedule the view update.
     */
    public abstract void setItem(@Nullable PropertyRecordOnlineResponse.DetailBean.HistoryListBean item);
}
