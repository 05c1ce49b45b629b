/*
 * Abstract data-binding base for a contract row. It exposes the name, amount and status text
 * views, the logo image and the container layout, and it holds the bound contract in mContract.
 * Subclasses implement setContract to store the value and update the views.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryContractVONew;

public abstract class IndustryContractItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView statusView;

  @Bindable
  protected IndustryContractVONew mContract;

  /**
   * The view arguments are positional, so a subclass must pass them in exactly this order: name,
   * logo, container, amount, status.
   */
  protected IndustryContractItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, ImageView logo, LinearLayout container, TextView amountView,
      TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.logo = logo;
    this.container = container;
    this.amountView = amountView;
    this.statusView = statusView;
  }

  public abstract void setContract(@Nullable IndustryContractVONew contract);
}
