/*
 * Abstract binding for one business milestone row, keeping a line view, a name text and a
 * container, with the milestone value object set through the abstract setter.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessMilestoneVO;

public abstract class BusinessMilestoneBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout container;

  @Bindable
  protected BusinessMilestoneVO milestone;

  /**
   * Stores each view reference as passed, after the base class has been set up with the root.
   */
  protected BusinessMilestoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, TextView nameText, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.nameText = nameText;
    this.container = container;
  }

  public abstract void setMilestone(@Nullable BusinessMilestoneVO milestone);
}
