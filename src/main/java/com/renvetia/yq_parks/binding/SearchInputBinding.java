/*
 * Abstract binding for a search bar, exposing the search EditText and a line view to callers.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final View line;

  /**
   * Order is button, edit text, layout, line; the edit text and the line are stored.
   */
  protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button searchButton, EditText searchEdit, LinearLayout searchLayout, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.line = line;
  }
}
