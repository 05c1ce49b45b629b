/*
 * Abstract binding for a filter input bar that exposes its search EditText to callers.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FilterInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  /**
   * The EditText comes second in the argument list, after a FrameLayout.
   */
  protected FilterInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnSearch, EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
  }
}
