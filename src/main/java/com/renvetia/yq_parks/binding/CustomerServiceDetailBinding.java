/*
 * Binds a customer service detail screen to one DetailBean. Of the six views its constructor
 * takes, it keeps only the recycler view and the title text. Data enters through setDetail, which
 * accepts null.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.servicecenter.CustomerServiceDetailResponse;

public abstract class CustomerServiceDetailBinding extends ViewDataBinding{

    @Bindable
    protected CustomerServiceDetailResponse.DetailBean mDetail;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * The four image views are accepted but not stored, and titleText is the view passed as title.
     * Argument order must still match what the subclass passes.
     */
    protected CustomerServiceDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                               ImageView iconA,
                                               ImageView iconB,
                                               RecyclerView recyclerView,
                                               TextView title,
                                               ImageView iconC,
                                               ImageView iconD){
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.titleText = title;
    }

    public abstract void setDetail(@Nullable CustomerServiceDetailResponse.DetailBean detail);
}
