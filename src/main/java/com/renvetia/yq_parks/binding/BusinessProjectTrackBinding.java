/*
 * Base binding for one project-tracking entry. It keeps the left and right layouts and the name,
 * date and status text views as public fields so callers can reach them directly. It also holds
 * the tracked item as a bindable property.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessProjectTrackVO;

public abstract class BusinessProjectTrackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView statusView;

  @Bindable
  protected BusinessProjectTrackVO projectTrack;

  protected BusinessProjectTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, TextView nameView, LinearLayout rightLayout, TextView dateView,
      TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.nameView = nameView;
    this.rightLayout = rightLayout;
    this.dateView = dateView;
    this.statusView = statusView;
  }

  /**
   * Declared nullable, so an implementation must cope with a missing item.
   */
  public abstract void setProjectTrack(@Nullable BusinessProjectTrackVO projectTrack);
}
