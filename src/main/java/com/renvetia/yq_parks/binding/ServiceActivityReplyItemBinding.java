/*
 * Declares the data-binding base for a reply row on a service activity detail screen. It holds the
 * bindable ReplyBean and keeps the row layout and content text as public fields. A concrete
 * subclass supplies setReply.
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

import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;

public abstract class ServiceActivityReplyItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView textContent;
    @Bindable
    protected ServiceActivityDetailResponse.DetailBean.ReplyBean reply;

    /**
     * imageIcon and layoutExtra are accepted but not stored; only layoutRoot and textContent are
     * kept.
     */
    protected ServiceActivityReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutRoot, ImageView imageIcon, TextView textContent, LinearLayout layoutExtra) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textContent = textContent;
    }

    /**
     * Null is allowed, as the annotation states; the subclass decides what the row shows then.
     */
    public abstract void setReply(@Nullable ServiceActivityDetailResponse.DetailBean.ReplyBean reply);

}
