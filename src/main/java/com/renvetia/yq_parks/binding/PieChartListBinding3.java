package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.view.MyPieChart;

/**
 * Abstract binding for a pie chart and a list inside a scroll view. It exposes no view fields.
 */
public abstract class PieChartListBinding3 extends ViewDataBinding {
  protected PieChartListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MyPieChart pieChart, NoScrollListView listView, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
