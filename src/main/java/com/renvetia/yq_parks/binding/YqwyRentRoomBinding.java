/*
 * Binds one rent room card to a RentRoom and keeps the inner LinearLayout passed as layout. The
 * CardView parameter is accepted but not stored. setRentRoom is where data enters, and it accepts
 * null.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.yqwy.YqwyRentListResponse;

public abstract class YqwyRentRoomBinding extends ViewDataBinding{

    @Bindable
    protected YqwyRentListResponse.RentRoom rentRoom;

    @NonNull
    public final LinearLayout layout;

    protected YqwyRentRoomBinding(Object bindingComponent, View root, int localFieldCount,
                                  CardView root1,
                                  LinearLayout layout){
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
    }

    public abstract void setRentRoom(@Nullable YqwyRentListResponse.RentRoom rentRoom);
}
