/*
 * Base binding for an input form with an edit field, a button, a container and a divider. It
 * declares no bindable data, so it only gives callers typed access to the edit field, the
 * container and the divider.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText inputEdit, LinearLayout container, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.container = container;
    this.divider = divider;
  }
}
