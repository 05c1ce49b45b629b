/*
 * Declares the data-binding base for a tutor reply row. It holds one ReplyListBean and keeps a
 * divider view. A concrete subclass implements setReply to store the reply and refresh the row.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskDetailResponse;

public abstract class ServiceTutorReplyItemBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so any view class can act as the divider.
     */
    @NonNull
    public final View divider;
    @Bindable
    protected ServiceTutorAskDetailResponse.DetailBean.ReplyListBean reply;

    /**
     * Only the divider is passed in and stored; the other views of the row stay reachable only
     * through the root.
     */
    protected ServiceTutorReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    public abstract void setReply(@Nullable ServiceTutorAskDetailResponse.DetailBean.ReplyListBean reply);

}
