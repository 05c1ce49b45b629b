/*
 * Holds the card and title view of an industry contract entry and the IndustryContractVO shown in
 * it, which a subclass binds through setContract.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryContractVO;

/**
 * Auto-generated.
 */
public abstract class IndustryContractBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView titleView;

    /**
     * Replaced through setContract; card and titleView are public for callers that read or style
     * them directly.
     */
    @Bindable
    protected IndustryContractVO contract;

    protected IndustryContractBinding(Object bindingComponent, View root, int localFieldCount,
                                      CardView card,
                                      LinearLayout container,
                                      TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.titleView = titleView;
    }

    /**
     * Null is permitted by the annotation.
     */
    public abstract void setContract(@Nullable IndustryContractVO contract);
}
