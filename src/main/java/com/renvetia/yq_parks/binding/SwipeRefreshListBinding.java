/*
 * Abstract base for a layout with a search field, its container and a swipe-refresh list; the
 * constructor passes only the binding component, root and local field count on to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {

    protected SwipeRefreshListBinding(Object bindingComponent, View root, int localFieldCount, EditText etSearch, LinearLayout searchContainer, SwipeRefreshRecyclerView list) {
        super(bindingComponent, root, localFieldCount);
    }
}
