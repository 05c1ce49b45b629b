/*
 * Abstract binding for a business project screen that holds references to its scrolling, list,
 * grid and refresh views plus a bindable project item. The generated subclass passes the views in
 * layout order to the constructor, which copies them into public final fields so callers can reach
 * them without lookups. setBusinessProjectItem is left abstract for that subclass to store the
 * item and request a rebind.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.support.view.NoScrollGridView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

public abstract class BusinessProjectBinding extends ViewDataBinding {

    @Bindable
    protected BusinessProjectItemVO businessProjectItem;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final NoScrollGridView gridView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView summaryView;

    /**
     * Arguments arrive in the order the subclass lists them. The first linear layout becomes
     * containerLayout, the plain View argument becomes the divider, linearLayout2 the header and
     * linearLayout3 the footer. Each field is non-null as long as the subclass passes real views.
     */
    protected BusinessProjectBinding(Object binding, View view, int d,
                                     RecyclerView recyclerView,
                                     LinearLayout linearLayout,
                                     NoScrollGridView noScrollGridView,
                                     LinearLayout linearLayout1,
                                     View view1,
                                     LinearLayout linearLayout2,
                                     LinearLayout linearLayout3,
                                     NoScrollListView noScrollListView,
                                     ImageView imageView,
                                     VpSwipeRefreshLayout vpSwipeRefreshLayout,
                                     ScrollView scrollView,
                                     TextView textView) {
        super(binding, view, d);
        this.recyclerView = recyclerView;
        this.containerLayout = linearLayout;
        this.gridView = noScrollGridView;
        this.dividerView = view1;
        this.headerLayout = linearLayout2;
        this.footerLayout = linearLayout3;
        this.listView = noScrollListView;
        this.refreshLayout = vpSwipeRefreshLayout;
        this.scrollView = scrollView;
        this.summaryView = textView;
    }

    /**
     * Left to the concrete binding, which decides how the item reaches the views.
     */
    public abstract void setBusinessProjectItem(@Nullable BusinessProjectItemVO info);
}
