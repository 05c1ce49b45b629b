package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.support.view.NoScrollListView;

public abstract class ScrollListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final NoScrollListView lvList;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final FrameLayout flContent;

    /**
     * svRoot is accepted but not kept, so only the two lists, the empty text and the content frame
     * are reachable through this class.
     */
    protected ScrollListBinding(Object bindingComponent, View root, int localFieldCount,
                                RecyclerView rvList, NoScrollListView lvList, TextView tvEmpty, FrameLayout flContent, ScrollView svRoot) {
        super(bindingComponent, root, localFieldCount);
        this.rvList = rvList;
        this.lvList = lvList;
        this.tvEmpty = tvEmpty;
        this.flContent = flContent;
    }
}
