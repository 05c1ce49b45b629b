/*
 * Abstract binding for a pie chart detail layout that declares no view fields of its own and only
 * passes the component, root and local field count on to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.view.MyPieChart;

public abstract class PieChartDetailBinding extends ViewDataBinding {
  protected PieChartDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollListView myWebView, MyPieChart pieChart, TextView titleText2, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
