/*
 * Base binding for an education entry. It exposes one generic view and holds the education item as
 * a bindable property for a subclass to write into the layout.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryEducationVO;

public abstract class IndustryEducationBinding extends ViewDataBinding {
  @NonNull
  public final View educationView;

  @Bindable
  protected IndustryEducationVO education;

  protected IndustryEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View educationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.educationView = educationView;
  }

  /**
   * Declared nullable, so an implementation must cope with a missing item.
   */
  public abstract void setEducation(@Nullable IndustryEducationVO education);
}
