/*
 * Abstract binding for one staff row, keeping an avatar image, a content layout and name and
 * position texts, with the staff value object set through setStaff.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.fd.FdStaffVO;

public abstract class FdStaffItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView positionText;

  @Bindable
  protected FdStaffVO staff;

  /**
   * Takes two ImageViews in a row and avatar is the second, so swapping them compiles but stores
   * the wrong image.
   */
  protected FdStaffItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView12, ImageView avatar, LinearLayout contentLayout, TextView nameText,
      TextView positionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.positionText = positionText;
  }

  public abstract void setStaff(@Nullable FdStaffVO staff);
}
