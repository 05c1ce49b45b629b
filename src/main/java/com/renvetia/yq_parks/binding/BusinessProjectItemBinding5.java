/*
 * Abstract binding for one business project row. It holds a bindable BusinessProjectItemVO in
 * mProjectItem and exposes the root LinearLayout together with the name, time and status
 * TextViews.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessProjectItemVO;

public abstract class BusinessProjectItemBinding5 extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected BusinessProjectItemVO mProjectItem;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  /**
   * The views arrive already looked up by the concrete subclass and are kept in public final
   * fields, so callers can reach them directly.
   */
  protected BusinessProjectItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconText, ImageView iconImg, LinearLayout rootLayout, TextView nameText,
      TextView timeText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.statusText = statusText;
  }
}
