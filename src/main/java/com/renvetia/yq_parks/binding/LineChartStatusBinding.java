/*
 * Abstract binding for a chart panel combining a custom line chart, a recycler list, an icon and a
 * status view, with a text string bound through setText.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.common.view.StatusView;
import cn.renvetia.view.MyLineChart;

public abstract class LineChartStatusBinding extends ViewDataBinding {
  /**
   * Holds the MyLineChart received as the lineChart constructor argument.
   */
  @NonNull
  public final MyLineChart barChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final StatusView statusView;

  /**
   * Bindable text value; the setter allows null.
   */
  @Bindable
  protected String text;

  /**
   * Of the arguments, the chart, list, icon and status view are stored, in that order.
   */
  protected LineChartStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyLineChart lineChart, RecyclerView recyclerView, ImageView icon,
      RelativeLayout lineChartLayout, RelativeLayout linearLayout5, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = lineChart;
    this.recyclerView = recyclerView;
    this.icon = icon;
    this.statusView = statusView;
  }

  public abstract void setText(@Nullable String text);
}
