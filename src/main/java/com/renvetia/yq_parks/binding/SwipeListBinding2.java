package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;

/**
 * The constructor receives the list, loading mask and refresh view but keeps none of them.
 * Subclasses must hold their own references.
 */
public abstract class SwipeListBinding2 extends ViewDataBinding {
    protected SwipeListBinding2(Object bindingComponent, View root, int localFieldCount,
                               RecyclerView contentList,
                               LoadingMaskView loadingMask,
                               SwipeRefreshRecyclerView swipeRefreshRecyclerView) {
        super(bindingComponent, root, localFieldCount);
    }

}
