/*
 * Holds three text views for one payment row and the IndustryPayVO.ListDatasBean shown in them,
 * which a subclass binds through setPayItem.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryPayVO;

/**
 * Auto-generated.
 */
public abstract class IndustryPayBinding4 extends ViewDataBinding {

    /**
     * The three views are public and final, assigned once in the constructor in first, second,
     * third order.
     */
    @NonNull
    public final TextView firstView;

    @NonNull
    public final TextView secondView;

    @NonNull
    public final TextView thirdView;

    /**
     * The row's data, changed only through setPayItem.
     */
    @Bindable
    protected IndustryPayVO.ListDatasBean payItem;

    protected IndustryPayBinding4(Object bindingComponent, View root, int localFieldCount,
                                  TextView firstView,
                                  TextView secondView,
                                  TextView thirdView,
                                  LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public abstract void setPayItem(@Nullable IndustryPayVO.ListDatasBean payItem);
}
