/*
 * Defines the bindable news entry and the card and image views of a related-news row in the
 * service center; subclasses implement setItem.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceNewsListResponse;

/**
 * 服务中心-相关资讯
 */
public abstract class ServiceNewsItemBinding extends ViewDataBinding {
    @Bindable
    protected ServiceNewsListResponse.ListBean item;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;

    protected ServiceNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }

    /**
     * Implementations store the entry and schedule a rebind.
     */
    public abstract void setItem(@Nullable ServiceNewsListResponse.ListBean item);
}
