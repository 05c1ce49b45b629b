package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.view.MyPieChart;

/**
 * Abstract binding for a pie chart and a list inside a scroll view. The scroll view is not stored.
 */
public abstract class ServiceQualityActivityBinding extends ViewDataBinding {
  @NonNull
  public final MyPieChart pieChart;

  @NonNull
  public final NoScrollListView listView;

  protected ServiceQualityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyPieChart pieChart, NoScrollListView listView, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pieChart = pieChart;
    this.listView = listView;
  }
}
