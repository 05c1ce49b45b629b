/*
 * Declares the abstract binding for an industry home layout. It exposes a list, three ArcProgress
 * gauges, two title views and two TextViews as final fields, and holds an IndustryHomeVO that
 * setHome supplies. The constructor only stores the views a subclass passes in, already located in
 * the inflated layout.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.function.project.GovPmBackUpTitleView;
import cn.renvetia.model.entity.industry.IndustryHomeVO;
import cn.renvetia.view.circle_progress.ArcProgress;

public abstract class IndustryHomeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final ArcProgress progressOne;
    @NonNull
    public final ArcProgress progressTwo;
    @NonNull
    public final ArcProgress progressThree;
    @NonNull
    public final GovPmBackUpTitleView titleViewOne;
    @NonNull
    public final GovPmBackUpTitleView titleViewTwo;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvTwo;

    /**
     * Subclasses read this field when binding. Changing it goes through setHome.
     */
    @Bindable
    protected IndustryHomeVO homeVO;

    /**
     * Each field is filled by position, so a subclass must pass the list, then the gauges as one,
     * two and three, then the two titles and the two texts, or the fields point at the wrong
     * views.
     */
    protected IndustryHomeBinding(Object bindingComponent, View root, int localFieldCount,
        RecyclerView rvList, ArcProgress progressOne, ArcProgress progressTwo,
        ArcProgress progressThree, GovPmBackUpTitleView titleViewOne,
        GovPmBackUpTitleView titleViewTwo, TextView tvOne, TextView tvTwo) {
        super(bindingComponent, root, localFieldCount);
        this.rvList = rvList;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.progressThree = progressThree;
        this.titleViewOne = titleViewOne;
        this.titleViewTwo = titleViewTwo;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
    }

    public abstract void setHome(@Nullable IndustryHomeVO home);
}
