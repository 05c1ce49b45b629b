/*
 * Holds the row views of one activity comment as final public fields, together with the bound
 * comment bean. A concrete subclass supplies setCommentBean, and callers reach the views through
 * the public fields.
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

/**
 * Base for one comment of an activity: the clickable row, avatar, user name, time and comment
 * text. The comment action view is not stored.
 */
public abstract class ActivityCommentItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView commentDescText;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final TextView addTimeText;
    @NonNull
    public final TextView userNameText;

    @Bindable
    protected ServiceActivityDetailResponse.DetailBean.CommentBean item;

    /**
     * Three parameters share the TextView type, so passing them in another order still compiles
     * but wires the wrong views.
     */
    protected ActivityCommentItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView commentAction, LinearLayout layoutRoot, TextView commentDescText, ImageView headImage,
            TextView addTimeText, TextView userNameText) {
        // The view fields stay null while the superclass constructor runs, because Java assigns
        // them only after super returns.
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.commentDescText = commentDescText;
        this.headImage = headImage;
        this.addTimeText = addTimeText;
        this.userNameText = userNameText;
    }

    public abstract void setCommentBean(@Nullable ServiceActivityDetailResponse.DetailBean.CommentBean commentBean);
}
