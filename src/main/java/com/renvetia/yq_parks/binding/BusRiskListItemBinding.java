/*
 * Declares the view references and the bindable risk item for one risk row, and leaves binding to
 * a subclass. That subclass finds the views, passes them to the constructor here in its parameter
 * order, and implements setRisk.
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

import cn.renvetia.model.entity.business.BusinessRiskVO;

/**
 * Base for one risk row: the explanation and source lines, the level marker the adapter colours,
 * the follow (delete) action and the clickable item layout.
 */
public abstract class BusRiskListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView explainView;
    @NonNull
    public final ImageView levelView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView followView;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView sourceView;

    @Bindable
    protected BusinessRiskVO mItem;

    /**
     * rootLayout and itemLayout share a type, as do explainView, followView and sourceView, so
     * arguments passed in the wrong order still compile but point the fields at the wrong views.
     */
    protected BusRiskListItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView explainView, ImageView levelView, LinearLayout rootLayout, TextView followView,
            LinearLayout itemLayout, TextView sourceView) {
        super(bindingComponent, root, localFieldCount);
        this.explainView = explainView;
        this.levelView = levelView;
        this.rootLayout = rootLayout;
        this.followView = followView;
        this.itemLayout = itemLayout;
        this.sourceView = sourceView;
    }

    public abstract void setRisk(@Nullable BusinessRiskVO risk);
}
