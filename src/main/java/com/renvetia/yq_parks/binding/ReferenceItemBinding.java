/*
 * Abstract binding for one reference entry. It holds a bindable ReferenceItem and a bindable
 * Boolean, mChecked, alongside the label TextView.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.telvobex.android.protocol.model.ReferenceItem;

public abstract class ReferenceItemBinding extends ViewDataBinding {
  @Bindable
  protected ReferenceItem mReferenceItem;

  /**
   * The value is a boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mChecked;

  @NonNull
  public final TextView labelText;

  protected ReferenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }
}
