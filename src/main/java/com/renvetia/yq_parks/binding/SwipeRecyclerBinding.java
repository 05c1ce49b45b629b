/*
 * Base binding for a list screen with a search field, a swipe-refresh recycler view, a status view
 * and a root layout, all exposed as public fields. It declares no bindable data, so what the
 * screen shows is driven by code that uses these fields.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.telvobex.feep.core.common.view.StatusView;
import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwipeRefreshRecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final StatusView statusView;

  protected SwipeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, SwipeRefreshRecyclerView recyclerView, EditText searchEdit,
      StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.statusView = statusView;
  }
}
