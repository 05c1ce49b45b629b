/*
 * Base binding for a reply entry. It keeps the reply layout and the content and time text views as
 * public fields, and holds the reply as a bindable property.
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

import cn.renvetia.model.entity.business.BusinessReplyVO;

public abstract class BusinessReplyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView replyContentView;

  @NonNull
  public final TextView replyTimeView;

  @Bindable
  protected BusinessReplyVO reply;

  protected BusinessReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout replyLayout, ImageView replyAvatar, TextView replyContentView,
      TextView replyTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replyLayout = replyLayout;
    this.replyContentView = replyContentView;
    this.replyTimeView = replyTimeView;
  }

  /**
   * Declared nullable, so an implementation must cope with a missing reply.
   */
  public abstract void setReply(@Nullable BusinessReplyVO reply);
}
