/*
 * Abstract binding base for a list screen: it exposes a RecyclerView, a NoScrollListView, an
 * empty-state TextView and a FrameLayout container as public final fields, and declares no
 * bindable variable.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.support.view.NoScrollListView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NoScrollListView noScrollListView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final FrameLayout container;

    protected RecyclerListBinding(Object bindingComponent, View root,
                          int localFieldCount, RecyclerView recyclerView, NoScrollListView listView, TextView emptyText, FrameLayout container, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        // The listView parameter is the view stored as noScrollListView.
        this.noScrollListView = listView;
        this.emptyText = emptyText;
        this.container = container;
    }
}
