/*
 * Declares the data-binding base for one business track row. The four view fields are filled by
 * the constructor, and BusinessTrackItemBindingImpl passes them entries 0, 7, 8 and 1 of its
 * mapped view array. setTrack is left for that subclass, which stores the track and schedules a
 * rebind.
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

public abstract class BusinessTrackItemBinding3 extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textContent;
    @Bindable
    protected BusinessTrackInfoVO track;

    /**
     * Each argument is assigned to the field of the same name, in the same order.
     */
    protected BusinessTrackItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutRoot, ImageView imageIcon, TextView textTitle, TextView textContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textContent = textContent;
    }

    /**
     * The subclass's version marks dirty bit 1 and notifies under BR.item.
     */
    public abstract void setTrack(@Nullable BusinessTrackInfoVO track);

}
