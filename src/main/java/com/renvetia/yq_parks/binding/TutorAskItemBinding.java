/*
 * Abstract binding base for a tutor question list item. Its constructor receives the title, card,
 * avatar, name, date and content views plus a ConstraintLayout, and keeps six of them as public
 * fields. The bindable question is set through setTutorAsk, which subclasses implement.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskListResponse;

public abstract class TutorAskItemBinding extends ViewDataBinding {
  /**
   * Bindable question, protected so that subclasses can read it when they fill the title, name,
   * date and content texts.
   */
  @Bindable
  protected ServiceTutorAskListResponse.ListBean mTutorAsk;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView contentText;

  protected TutorAskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CardView cardView, ImageView avatarImage, ConstraintLayout parent,
      TextView nameText, TextView dateText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.dateText = dateText;
    this.contentText = contentText;
  }

  /**
   * Each subclass stores the question and updates the views. The annotation allows null to be
   * passed.
   */
  public abstract void setTutorAsk(@Nullable ServiceTutorAskListResponse.ListBean tutorAsk);
}
