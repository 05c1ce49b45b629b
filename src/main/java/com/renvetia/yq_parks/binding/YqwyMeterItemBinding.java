/*
 * Declares the data-binding base for one meter list row. It keeps a title text, two images and two
 * layouts as public fields, along with the bindable ListBean. A concrete subclass supplies
 * setItem.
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

import cn.renvetia.model.protocol.yqwy.YqwyMeterListResponse;

/**
 * 表册 item
 */
public abstract class YqwyMeterItemBinding extends ViewDataBinding {

    /**
     * All five view fields are final and assigned once in the constructor.
     */
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @Bindable
    protected YqwyMeterListResponse.ListBean item;

    /**
     * Each of the five view arguments is stored under its own name, and none is dropped.
     */
    protected YqwyMeterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textTitle, ImageView imageFirst, ImageView imageSecond, LinearLayout layoutFirst, LinearLayout layoutSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
    }

    /**
     * Null is allowed here; what the row shows then is up to the subclass.
     */
    public abstract void setItem(@Nullable YqwyMeterListResponse.ListBean item);

}
