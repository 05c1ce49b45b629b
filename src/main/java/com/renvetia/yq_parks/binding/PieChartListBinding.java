/*
 * Abstract binding for a pie chart alongside a non-scrolling list, exposing the chart and the list
 * view to callers.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.view.MyPieChart;

public abstract class PieChartListBinding extends ViewDataBinding {
  @NonNull
  public final MyPieChart pieChart;

  @NonNull
  public final NoScrollListView listView;

  /**
   * The ScrollView argument comes last; the chart and list are stored as given.
   */
  protected PieChartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyPieChart pieChart, NoScrollListView listView, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pieChart = pieChart;
    this.listView = listView;
  }
}
