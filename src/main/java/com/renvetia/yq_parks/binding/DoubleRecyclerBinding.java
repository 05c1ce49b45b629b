/*
 * Base binding for a layout with two recycler views. Neither is kept as a field, and no data is
 * bound.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DoubleRecyclerBinding extends ViewDataBinding {
  protected DoubleRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerOne, RecyclerView recyclerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
