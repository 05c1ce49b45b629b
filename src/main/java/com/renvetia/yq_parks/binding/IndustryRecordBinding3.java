/*
 * Abstract binding for one industry record row with title, count and date texts inside a container
 * layout, plus a bindable industry record value object.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryRecordVO;

public abstract class IndustryRecordBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout container;

  /**
   * Record value object for the row, protected so only subclasses read or write it.
   */
  @Bindable
  protected IndustryRecordVO industryRecord;

  /**
   * Texts come in title, count, date order followed by the container; three TextViews in a row
   * means a swap still compiles.
   */
  protected IndustryRecordBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView countText, TextView dateText, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.countText = countText;
    this.dateText = dateText;
    this.container = container;
  }
}
