/*
 * Keeps the three view references of one output row and leaves binding of the output value to a
 * subclass, which must implement setOutputVO and write the views itself.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryOutputVO;

/**
 * Base for one output ranking row: the index image, the divider view and the row wrap.
 */
public abstract class IndustryOutputItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView indexImage;
    @NonNull
    public final View itemView;
    @NonNull
    public final LinearLayout itemWrap;

    /**
     * Protected so the subclass setter can store the value it binds from.
     */
    @Bindable
    protected IndustryOutputVO outputVO;

    protected IndustryOutputItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView indexImage, View itemView, LinearLayout itemWrap) {
        super(bindingComponent, root, localFieldCount);
        this.indexImage = indexImage;
        this.itemView = itemView;
        this.itemWrap = itemWrap;
    }

    public abstract void setOutputVO(@Nullable IndustryOutputVO outputVO);
}
