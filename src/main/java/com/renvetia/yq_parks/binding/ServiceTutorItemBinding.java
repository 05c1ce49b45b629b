/*
 * Abstract binding base for a tutor card: it exposes the CardView and holds a @Bindable ListBean
 * that subclasses set through setTutorItem.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceTutorListResponse;

public abstract class ServiceTutorItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    /**
     * Protected so a subclass can read it when binding the card.
     */
    @Bindable
    protected ServiceTutorListResponse.ListBean tutorItem;

    protected ServiceTutorItemBinding(Object bindingComponent, View root,
                                  int localFieldCount, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setTutorItem(@Nullable ServiceTutorListResponse.ListBean tutorItem);
}
