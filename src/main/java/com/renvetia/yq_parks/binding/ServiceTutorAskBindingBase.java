/*
 * Declares the views and bound data for a question row, and a generated subclass supplies the
 * three abstract setters for the question, one reply and the tutor wrapper. The constructor passes
 * the binding component, root and observed-field count to ViewDataBinding, then keeps seven of its
 * nine view arguments as public final fields that adapter code reads directly.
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

import cn.renvetia.model.entity.servicecenter.ServiceTutorWrap;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorDetailResponse;

/**
 * Base for one visitor question under a tutor: the asker's avatar, name, time and question, the
 * reply time, and the reply action. The reply image and the name layout are not stored.
 */
public abstract class ServiceTutorAskBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final ImageView userImage;
    @NonNull
    public final TextView tvAskTime;
    @NonNull
    public final TextView tvAskUser;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView tvReplyTime;
    @NonNull
    public final TextView tvAskContent;

    @Bindable
    protected ServiceTutorDetailResponse.DetailBean.AskListBean askBean;
    /**
     * One reply under the question, of the same type that setSecond takes.
     */
    @Bindable
    protected ServiceTutorDetailResponse.DetailBean.AskListBean.ReplyListBean replyBean;
    @Bindable
    protected ServiceTutorWrap tutor;

    protected ServiceTutorAskBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout layoutRoot, ImageView userImage, ImageView replyImage, TextView tvAskTime,
            TextView tvAskUser, TextView actionView, TextView tvReplyTime, TextView tvAskContent,
            LinearLayout nameLayout) {
        // ViewDataBinding must be built first, because it records the root and the number of
        // observed fields before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.userImage = userImage;
        this.tvAskTime = tvAskTime;
        this.tvAskUser = tvAskUser;
        this.actionView = actionView;
        this.tvReplyTime = tvReplyTime;
        this.tvAskContent = tvAskContent;
    }

    public abstract void setItem(@Nullable ServiceTutorDetailResponse.DetailBean.AskListBean item);

    public abstract void setSecond(@Nullable ServiceTutorDetailResponse.DetailBean.AskListBean.ReplyListBean second);

    public abstract void setWrap(@Nullable ServiceTutorWrap wrap);
}
