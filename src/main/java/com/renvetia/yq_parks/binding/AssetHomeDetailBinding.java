/*
 * Exposes an asset home detail layout to code as a data binding that holds one bindable detail
 * bean and a dozen named views. A subclass supplies the views through the protected constructor.
 * That constructor hands the binding component, root and local field count to ViewDataBinding and
 * keeps only twelve of the twenty-nine views it receives. New detail data enters through
 * setDetail, which a subclass implements.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.asset.AssetHomeResponse;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

public abstract class AssetHomeDetailBinding extends ViewDataBinding{

    /**
     * Bindable, so property change notifications can name it. It stays null until a subclass
     * assigns it.
     */
    @Bindable
    protected AssetHomeResponse.DetailBean detail;

    /**
     * Holds the view passed as titleCount1. Likewise label2 to label4 hold titleCount2 to
     * titleCount4, not any of the tab layouts.
     */
    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final NoScrollListView listView;

    @NonNull
    public final LoadingMaskView loadingMask;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;

    @NonNull
    public final View divider;

    /**
     * The subclass must pass views in exactly this order. The expand and collapse icons, tab
     * layouts, title group layout, arrow icon and listOuterView are accepted but not stored, so
     * they cannot be reached through this class.
     */
    protected AssetHomeDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                         RecyclerView recyclerView,
                                         LinearLayout containerLayout,
                                         ImageView iconExpand1,
                                         ImageView iconExpand2,
                                         ImageView iconExpand3,
                                         ImageView iconExpand4,
                                         ImageView iconCollapse1,
                                         ImageView iconCollapse2,
                                         ImageView iconCollapse3,
                                         ImageView iconCollapse4,
                                         ScrollView listOuterView,
                                         NoScrollListView listView,
                                         LoadingMaskView loadingMask,
                                         ImageView iconExpand,
                                         TextView titleView,
                                         RelativeLayout titleTabLayout1,
                                         RelativeLayout titleTabLayout2,
                                         RelativeLayout headerLayout,
                                         RelativeLayout titleTabLayout3,
                                         RelativeLayout titleTabLayout4,
                                         VpSwipeRefreshLayout refreshLayout,
                                         View divider,
                                         LinearLayout titleGroupLayout,
                                         ImageView iconCollapse,
                                         TextView titleCount1,
                                         ImageView iconArrow,
                                         TextView titleCount2,
                                         TextView titleCount3,
                                         TextView titleCount4){
        // The parent constructor must run first; it records the root view and how many observable
        // local fields the binding tracks.
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.listView = listView;
        this.loadingMask = loadingMask;
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
        // The label fields are filled from the titleCount parameters, so the argument order at the
        // call site decides which text view each label refers to.
        this.label1 = titleCount1;
        this.label2 = titleCount2;
        this.label3 = titleCount3;
        this.label4 = titleCount4;
    }

    /**
     * Accepts null, so an implementation must cope with a missing detail.
     */
    public abstract void setDetail(@Nullable AssetHomeResponse.DetailBean detail);
}
