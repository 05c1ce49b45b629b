/*
 * Abstract data-binding base for the industry home screen: it holds the bindable IndustryHomeVO
 * for the screen, and its constructor receives the list view, three FitChart graphs, recycler
 * view, loading mask, refresh layout, scroll view and a set of icons from a concrete subclass.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.entity.industry.IndustryHomeVO;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import com.txusballesteros.widgets.FitChart;

public abstract class IndustryHomeBinding3 extends ViewDataBinding {
    @Bindable
    protected IndustryHomeVO industryHome;

    /**
     * Only the first three arguments reach the ViewDataBinding superclass. The view arguments are
     * positional and several share a type (three FitChart, eight ImageView), so a subclass has to
     * keep their order.
     */
    protected IndustryHomeBinding3(Object bindingComponent, View root, int localFieldCount, NoScrollListView listView, FitChart valueGraph, RecyclerView recyclerView, LinearLayout linearLayout, LoadingMaskView loadingMask, FitChart valueGraph1, FitChart valueGraph2, VpSwipeRefreshLayout rootView, ScrollView scrollView, ImageView imageIndustryScale, ImageView imageOutputCustody, ImageView imageEnterpriseHeadAdd, ImageView imageEnterpriseScale, ImageView imagePlacard, ImageView imagePayFine, ImageView imagePowerUse, ImageView iconSearch) {
        super(bindingComponent, root, localFieldCount);
    }

}
