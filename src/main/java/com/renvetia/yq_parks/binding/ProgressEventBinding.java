/*
 * Base binding for one progress event entry. It exposes the operator, type and time text views as
 * public fields and holds the event as a bindable property that a subclass writes into them.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.project.ProgressEntity;

public abstract class ProgressEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView operatorView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView timeView;

  @Bindable
  protected ProgressEntity.ProgressEvent progressEvent;

  protected ProgressEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView operatorView, TextView typeView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operatorView = operatorView;
    this.typeView = typeView;
    this.timeView = timeView;
  }

  /**
   * Declared nullable, so an implementation must handle a missing event.
   */
  public abstract void setProgressEvent(@Nullable ProgressEntity.ProgressEvent progressEvent);
}
