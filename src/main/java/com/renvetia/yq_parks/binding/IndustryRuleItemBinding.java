/*
 * Keeps the count text and the row layout of one type-count row as public fields, and leaves
 * storing the bindable type-count value to a subclass setter.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryTypeCountsVO;

/**
 * Base for one row of the type-count lists: the count badge and the clickable row layout.
 */
public abstract class IndustryRuleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView countView;
    @NonNull
    public final LinearLayout rootLayout;

    @Bindable
    protected IndustryTypeCountsVO typeCounts;

    /**
     * Views are stored in the order given, so a subclass must pass the count TextView before the
     * row LinearLayout.
     */
    protected IndustryRuleItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView countView, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.countView = countView;
        this.rootLayout = rootLayout;
    }

    public abstract void setTypeCounts(@Nullable IndustryTypeCountsVO typeCounts);
}
