/*
 * Abstract data-binding base for one competitor entry. A concrete subclass passes in the root
 * container and the name text view, and the constructor keeps them as public fields;
 * setCompetitor, which the subclass implements, attaches the competitor object held in the
 * bindable field.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.business.InvestProMainPageResponse;

public abstract class CompetitorItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView textName;
    /**
     * Protected, so outside code can change it only through setCompetitor, which accepts null.
     */
    @Bindable
    protected InvestProMainPageResponse.Competitor competitor;

    protected CompetitorItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout, TextView textName) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.textName = textName;
    }

    public abstract void setCompetitor(@Nullable InvestProMainPageResponse.Competitor competitor);

}
