/*
 * Abstract holder for a rent-right card: it exposes the card, a title text view and a content
 * layout, and keeps two bindable inputs, a room bean and a rent-info item, each set through its
 * own abstract setter.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.function.property.PropertyRentRightFragment;
import cn.renvetia.model.protocol.property.PropertyRentRightResponse;

public abstract class PropertyRentRightBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public  final LinearLayout contentLayout;

    @Bindable
    protected PropertyRentRightFragment.RentRightItem rentInfo;

    /**
     * room and rentInfo are separate fields, and both setters below accept null.
     */
    @Bindable protected PropertyRentRightResponse.ListBean.RoomsBean room;

    /**
     * Stores the three views as passed; cardView1 becomes cardView.
     */
    protected PropertyRentRightBinding(Object bindingComponent, View root, int localFieldCount,
                                       CardView cardView1,
                                       TextView titleView,
                                       LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        cardView = cardView1;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
    }

    public abstract void setRoom(@Nullable PropertyRentRightResponse.ListBean.RoomsBean room1);
    public abstract void setRentInfo(@Nullable PropertyRentRightFragment.RentRightItem rentInfo1);
}
