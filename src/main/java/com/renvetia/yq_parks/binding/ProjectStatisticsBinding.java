/*
 * Abstract binding for one statistics row. It holds a bindable ProjectStatisticsEntity and exposes
 * the title, value, rate and count TextViews.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.project.ProjectStatisticsEntity;
import cn.renvetia.view.ProgressView;

public abstract class ProjectStatisticsBinding extends ViewDataBinding {
  @Bindable
  protected ProjectStatisticsEntity statistics;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView countText;

  /**
   * The concrete subclass passes in the views it found, and the four kept here become public final
   * fields.
   */
  protected ProjectStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressView progressView, TextView titleText, TextView valueText, TextView rateText,
      TextView countText, TextView buildAreaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
    this.rateText = rateText;
    this.countText = countText;
  }
}
