/*
 * Base binding for an enterprise-by-year entry. The year layout is a public field and the year
 * item is a bindable property; the year icon is handed to the constructor alongside them.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryEnterpriseYearVO;

public abstract class IndustryEnterpriseYearBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout yearLayout;

  @Bindable
  protected IndustryEnterpriseYearVO enterpriseYear;

  protected IndustryEnterpriseYearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout yearLayout, ImageView yearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yearLayout = yearLayout;
  }

  /**
   * Declared nullable, so an implementation must cope with a missing year item.
   */
  public abstract void setEnterpriseYear(@Nullable IndustryEnterpriseYearVO enterpriseYear);
}
