/*
 * Abstract binding for one building filter type entry: a container layout holding a name text and
 * a count text, filled from a list bean that a concrete subclass sets.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListResponse;

public abstract class BuildingFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView countText;

  @Bindable
  protected YqwyBuildingFilterTypeListResponse.ListBean listBean;

  /**
   * Views arrive in name, container, count order and are stored as given; the two TextViews sit on
   * either side of the container, so swapping them still compiles.
   */
  protected BuildingFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, RelativeLayout container, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.container = container;
    this.countText = countText;
  }

  public abstract void setListBean(@Nullable YqwyBuildingFilterTypeListResponse.ListBean listBean);
}
