/*
 * Abstract binding for a layout with a NoScrollGridView and a SwipeRefreshLayout, exposing both as
 * public final fields that the constructor sets once from the generated subclass's arguments.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.renvetia.support.view.NoScrollGridView;

public abstract class GridRefreshBinding extends ViewDataBinding {

    @NonNull
    public final NoScrollGridView gridView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected GridRefreshBinding(Object binding, View view, int d,
                                 NoScrollGridView noScrollGridView,
                                 SwipeRefreshLayout swipeRefreshLayout) {
        super(binding, view, d);
        this.gridView = noScrollGridView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
