/*
 * Base binding for a layout holding two RecyclerViews. It passes the root and the local field
 * count to ViewDataBinding and declares no fields or variables of its own.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualRecyclerBinding extends ViewDataBinding {

    protected DualRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
