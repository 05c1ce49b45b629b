package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.property.PropertyMainResponse;
import cn.renvetia.support.view.CirclePercentView;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

public abstract class PropertyMainBinding extends ViewDataBinding {
    @NonNull
    public final CirclePercentView percentChart;
    @NonNull
    public final NoScrollListView listViewA;
    @NonNull
    public final TextView textA;
    @NonNull
    public final TextView textB;
    @NonNull
    public final LoadingMaskView loadingMask;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final NoScrollListView listViewB;
    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView textC;
    @NonNull
    public final TextView textD;
    @NonNull
    public final TextView textE;
    @NonNull
    public final TextView textF;
    @NonNull
    public final TextView textG;
    @NonNull
    public final TextView textH;
    @NonNull
    public final TextView textI;
    @NonNull
    public final TextView textJ;
    @NonNull
    public final TextView textK;
    @Bindable
    protected PropertyMainResponse.DetailBean detail;
    /**
     * Views are passed positionally, and many neighbours share a type (TextView, LinearLayout,
     * ImageView). Reordering compiles but binds the wrong views, so the order must match the
     * subclass call.
     */
    protected PropertyMainBinding(Object bindingComponent, View root, int localFieldCount, CirclePercentView percentChart, NoScrollListView listViewA, TextView textA, TextView textB, LoadingMaskView loadingMask, RelativeLayout topPanel, RecyclerView recyclerView, LinearLayout listPanel, NoScrollListView listViewB, VpSwipeRefreshLayout refreshLayout, TextView textC, TextView textD, TextView textE, TextView textF, TextView textG, LinearLayout listPanelA, LinearLayout listPanelB, LinearLayout listPanelC, TextView textH, TextView textI, TextView textJ, ImageView iconSearch, TextView textK, ImageView iconReport, ImageView iconTicket, ImageView iconArchive, ImageView iconFaultDeclare, ImageView iconOrder, ImageView iconApproval, ImageView iconRepair, ImageView iconPay) {
        super(bindingComponent, root, localFieldCount);
        this.percentChart = percentChart;
        this.listViewA = listViewA;
        this.textA = textA;
        this.textB = textB;
        this.loadingMask = loadingMask;
        this.recyclerView = recyclerView;
        // containerLayout is taken from the listPanel parameter, not from one of the same name.
        // Changing which panel feeds it moves every use of containerLayout.
        this.containerLayout = listPanel;
        this.listViewB = listViewB;
        this.refreshLayout = refreshLayout;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
        this.textH = textH;
        this.textI = textI;
        this.textJ = textJ;
        this.textK = textK;
    }

    /**
     * Subclasses implement this setter, and detail may be null.
     */
    public abstract void setDetail(@Nullable PropertyMainResponse.DetailBean detail);

}
