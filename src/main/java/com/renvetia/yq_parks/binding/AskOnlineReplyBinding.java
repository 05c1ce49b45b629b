/*
 * Abstract binding for a layout showing one reply from an ask-online detail response; a concrete
 * subclass supplies the views and implements the setter for the reply bean.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineDetailResponse;

public abstract class AskOnlineReplyBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @Bindable
  protected ServiceAskOnlineDetailResponse.DetailBean.ReplyListBean replyListBean;

  protected AskOnlineReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
  }

  /**
   * Accepts null, so the layout may be bound with no reply.
   */
  public abstract void setReplyListBean(
      @Nullable ServiceAskOnlineDetailResponse.DetailBean.ReplyListBean replyListBean);
}
