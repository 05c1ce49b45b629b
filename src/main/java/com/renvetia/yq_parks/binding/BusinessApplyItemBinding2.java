/*
 * Declares the data-binding base for a business application row that displays one BusinessApplyVO.
 * Callers reach the icon and status views through public fields, and a concrete subclass supplies
 * setApply to hold the bindable apply value.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessApplyVO;

public abstract class BusinessApplyItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textStatus;
    @Bindable
    protected BusinessApplyVO apply;

    /**
     * Both view arguments are stored as given; the base keeps no other view.
     */
    protected BusinessApplyItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageIcon, TextView textStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.textStatus = textStatus;
    }

    /**
     * Takes null, as the annotation states.
     */
    public abstract void setApply(@Nullable BusinessApplyVO apply);

}
