/*
 * Abstract data-binding base for a service distribution row that shows a HistogramView chart. It
 * holds the bound list entry in the @Bindable field item, and subclasses implement setItem, which
 * is nullable, to store the entry and update the chart.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceDistributeResponse;
import cn.renvetia.support.view.histogram.HistogramView;

public abstract class ServiceDistributeItemBinding extends ViewDataBinding {
  @NonNull
  public final HistogramView chart;

  @Bindable
  protected ServiceDistributeResponse.ListBean item;

  protected ServiceDistributeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HistogramView chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  public abstract void setItem(@Nullable ServiceDistributeResponse.ListBean item);
}
