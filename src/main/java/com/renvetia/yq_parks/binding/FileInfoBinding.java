/*
 * Abstract binding for one file row. It holds a bindable FileInfo and exposes the name, size and
 * time TextViews plus the icon ImageView that a concrete subclass fills.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.telvobex.feep.collaboration.model.FileInfo;

public abstract class FileInfoBinding extends ViewDataBinding {
  @Bindable
  protected FileInfo mFileInfo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView timeText;

  /**
   * The views arrive already looked up by the subclass and are stored in public final fields for
   * direct access.
   */
  protected FileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView iconImage, TextView sizeText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.sizeText = sizeText;
    this.timeText = timeText;
  }

  /**
   * The argument may be null, as annotated.
   */
  public abstract void setFileInfo(@Nullable FileInfo fileInfo);
}
