/*
 * Abstract binding for the header of an enterprise track detail, exposing an icon, a title text
 * and a recycler list, plus the head response that a subclass binds through setHead.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.business.EnterpriseTrackDetailHeadResponse;

public abstract class EnterpriseTrackHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView trackList;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected EnterpriseTrackDetailHeadResponse head;

  /**
   * Arguments are stored as passed: icon, list, then title.
   */
  protected EnterpriseTrackHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RecyclerView trackList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.trackList = trackList;
    this.titleText = titleText;
  }

  public abstract void setHead(@Nullable EnterpriseTrackDetailHeadResponse head);
}
