/*
 * Abstract data-binding base for an intention list row. It exposes the container layout and title
 * text view, and it keeps the bound list entry in mItem, marked @Bindable, for a concrete subclass
 * to read when binding.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.ga.GaIntentionListResponse;

public abstract class GaIntentionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @Bindable
  protected GaIntentionListResponse.ListBean mItem;

  protected GaIntentionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
  }
}
