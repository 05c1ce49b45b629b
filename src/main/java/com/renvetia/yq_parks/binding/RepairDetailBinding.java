/*
 * Abstract binding base for a repair detail screen. Subclasses supply how a DetailBean is bound.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.property.PropertyRepairDetailResponse;

public abstract class RepairDetailBinding extends ViewDataBinding {
  protected RepairDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each subclass decides which views a DetailBean fills. The annotation allows null to be passed.
   */
  public abstract void setDetail(@Nullable PropertyRepairDetailResponse.DetailBean detail);
}
