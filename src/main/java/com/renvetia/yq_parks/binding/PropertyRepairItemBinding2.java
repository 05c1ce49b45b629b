/*
 * Abstract binding base for a repair list row split into left, middle and right LinearLayouts; it
 * holds a @Bindable ListBean that subclasses set through setRepairItem.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairResponse;

public abstract class PropertyRepairItemBinding2 extends ViewDataBinding {
    /**
     * Protected so a subclass can read it when filling the three columns.
     */
    @Bindable
    protected YqwyPropertyRepairResponse.ListBean repairItem;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout middleLayout;

    @NonNull
    public final LinearLayout rightLayout;

    protected PropertyRepairItemBinding2(Object bindingComponent, View root,
                                         int localFieldCount, LinearLayout leftLayout, LinearLayout middleLayout, LinearLayout rightLayout) {
        super(bindingComponent, root, localFieldCount);
        this.leftLayout = leftLayout;
        this.middleLayout = middleLayout;
        this.rightLayout = rightLayout;
    }

    public abstract void setRepairItem(@Nullable YqwyPropertyRepairResponse.ListBean repairItem);
}
