/*
 * Abstract binding for one followed user. It pairs a bindable FocusUserListBean with the avatar
 * ImageView and the name TextView that a concrete subclass writes to.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.business.InvestProMainPageResponse;

public abstract class FocusUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected InvestProMainPageResponse.FocusUserListBean focusUser;

  protected FocusUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  /**
   * Implemented by the concrete binding. The argument may be null, as annotated.
   */
  public abstract void setFocusUser(@Nullable InvestProMainPageResponse.FocusUserListBean focusUser);
}
