/*
 * Abstract data-binding base for a company row. It exposes the container layout and the title text
 * view, and it keeps the bound FdCompanyVO in mCompany for subclasses. A concrete subclass
 * implements setCompany to store the value and refresh the views.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.fd.FdCompanyVO;

public abstract class FdCompanyItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @Bindable
  protected FdCompanyVO mCompany;

  protected FdCompanyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
  }

  /**
   * Implementations store the company in mCompany; the parameter is nullable, so they must accept
   * null.
   */
  public abstract void setCompany(@Nullable FdCompanyVO company);
}
