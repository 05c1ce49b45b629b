/*
 * Abstract data-binding base for one business comment row, holding the user name, score, avatar,
 * content and time views plus the comment layout, all fixed at construction. A concrete subclass
 * supplies those views through the protected constructor and binds a BusinessCommentVO through
 * setItem, which is declared here and implemented in that subclass.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BusinessCommentItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView userNameText;
    @NonNull
    public final android.widget.LinearLayout commentLayout;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView timeText;
    // variables
    @Bindable
    protected cn.renvetia.model.entity.business.BusinessCommentVO comment;

    protected BusinessCommentItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView userNameText
        , android.widget.LinearLayout commentLayout
        , android.widget.TextView scoreText
        , android.widget.ImageView avatarImage
        , android.widget.TextView contentText
        , android.widget.TextView timeText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.userNameText = userNameText;
        this.commentLayout = commentLayout;
        this.scoreText = scoreText;
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.timeText = timeText;
    }
    /**
     * Takes the same BusinessCommentVO type as the comment field, and null is permitted by the
     * annotation.
     */
    public abstract void setItem(@Nullable cn.renvetia.model.entity.business.BusinessCommentVO Comment);
}
