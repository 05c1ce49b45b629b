/*
 * Base for a service news card binding. It keeps the CardView passed in and declares setNewsItem,
 * through which a subclass receives the bindable newsItem entry.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceNewsListResponse;

public abstract class ServiceNewsItemBinding3 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @Bindable
    protected ServiceNewsListResponse.ListBean newsItem;

    protected ServiceNewsItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                      CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setNewsItem(@Nullable ServiceNewsListResponse.ListBean metaData);
}
