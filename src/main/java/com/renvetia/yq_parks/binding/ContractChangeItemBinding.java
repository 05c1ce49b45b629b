/*
 * Abstract binding base for a contract-change list item. It forwards the binding component, root
 * view and local field count to ViewDataBinding and exposes the root LinearLayout and the name
 * TextView.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.ga.GaContractChangeListResponse;

public abstract class ContractChangeItemBinding extends ViewDataBinding {
  /**
   * Bindable item that subclasses are expected to read when they fill the views.
   */
  @Bindable
  protected GaContractChangeListResponse.ListBean mListItem;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameText;

  protected ContractChangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }
}
