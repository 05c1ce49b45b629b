/*
 * Abstract binding that declares no variables. It exposes a MyPieChart and four NoScrollListViews
 * for the record, detail, summary and rank lists.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.view.MyPieChart;

public abstract class PieChartBinding2 extends ViewDataBinding {
  @NonNull
  public final NoScrollListView recordList;

  @NonNull
  public final MyPieChart pieChart;

  @NonNull
  public final NoScrollListView detailList;

  @NonNull
  public final NoScrollListView summaryList;

  @NonNull
  public final NoScrollListView rankList;

  /**
   * The views are kept in public final fields, so the argument order here must match the order the
   * concrete subclass uses when it passes them.
   */
  protected PieChartBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollListView recordList, MyPieChart pieChart, NoScrollListView detailList,
      NoScrollListView summaryList, ScrollView contentView, NoScrollListView rankList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordList = recordList;
    this.pieChart = pieChart;
    this.detailList = detailList;
    this.summaryList = summaryList;
    this.rankList = rankList;
  }
}
