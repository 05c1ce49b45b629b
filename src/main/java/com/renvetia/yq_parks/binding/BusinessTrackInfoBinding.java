/*
 * Binds one track info entry to a BusinessTrackInfoVO and keeps every one of the ten views its
 * constructor receives. rootLayout is stored twice, so it is reachable as both rootLayout and
 * contentLayout. The line images and the time layout are renamed on storing. Data enters through
 * setTrackInfo.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessTrackInfoVO;

public abstract class BusinessTrackInfoBinding extends ViewDataBinding{

    @Bindable
    protected BusinessTrackInfoVO mTrackInfo;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The row the adapter makes clickable; it is the root layout.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView dot1;

    @NonNull
    public final ImageView dot2;

    @NonNull
    public final ImageView dot3;

    @NonNull
    public final ImageView dot4;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView note1;

    @NonNull
    public final TextView note2;

    protected BusinessTrackInfoBinding(Object bindingComponent, View root, int localFieldCount,
                                           LinearLayout rootLayout,
                                           ImageView line1,
                                           ImageView line2,
                                           ImageView line3,
                                           ImageView dot,
                                           LinearLayout timeLayout,
                                           TextView time,
                                           TextView status,
                                           TextView note1,
                                           TextView note2){
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        // contentLayout and rootLayout refer to the same object, so a listener or visibility
        // change made through one shows through the other.
        this.contentLayout = rootLayout;
        // dot1 to dot3 hold the views passed as line1 to line3, and dot4 holds the one passed as
        // dot. The field names do not follow the parameter names, so go by argument order.
        this.dot1 = line1;
        this.dot2 = line2;
        this.dot3 = line3;
        this.dot4 = dot;
        // bottomLayout is the view passed as timeLayout.
        this.bottomLayout = timeLayout;
        this.time = time;
        this.status = status;
        this.note1 = note1;
        this.note2 = note2;
    }

    public abstract void setTrackInfo(@Nullable BusinessTrackInfoVO trackInfo);
}
