/*
 * Abstract binding base for a service activity list item. It keeps the item's CardView and a
 * bindable list item, and leaves setListItem to subclasses.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceActivityListResponse;

public abstract class ServiceActivityItemBinding extends ViewDataBinding {
  @Bindable
  protected ServiceActivityListResponse.ListBean mListItem;

  @NonNull
  public final CardView cardView;

  protected ServiceActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  /**
   * Each subclass stores the item and updates the views. The annotation allows null to be passed.
   */
  public abstract void setListItem(@Nullable ServiceActivityListResponse.ListBean listItem);
}
