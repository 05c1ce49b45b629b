/*
 * Holds the type icon, container and cancel label of a business project item together with the
 * BusinessProjectItemVO shown in it. BusinessProjectItemBindingImpl extends this class, binds the
 * item's text fields and keeps those text views private.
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

import cn.renvetia.model.entity.business.BusinessProjectItemVO;

/**
 * Auto-generated.
 *
 * @see BusinessProjectItemBindingImpl
 */
public abstract class BusinessProjectItemBinding4 extends ViewDataBinding {

    @NonNull
    public final ImageView imageType;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView cancelView;

    /**
     * Replaced through setProjectItem; the three public views here are located by id or as the
     * root and get no values from the item.
     */
    @Bindable
    protected BusinessProjectItemVO projectItem;

    protected BusinessProjectItemBinding4(Object bindingComponent, View root, int localFieldCount,
                                          ImageView imageType,
                                          LinearLayout container,
                                          TextView cancelView) {
        super(bindingComponent, root, localFieldCount);
        this.imageType = imageType;
        this.container = container;
        this.cancelView = cancelView;
    }

    public abstract void setProjectItem(@Nullable BusinessProjectItemVO projectItem);
}
