/*
 * Declares the views and the bindable response that a business home header binding works with. The
 * constructor receives seven views in a fixed order and keeps six of them. setEntity is left for a
 * subclass to implement.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.business.EnterpriseMainResponse;

/**
 * Base for the business home header: the four trend icons, the notice text and the main wrap the
 * header resizes when a notice shows. The back image is not stored.
 */
public abstract class EnterpriseMainBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView monthIntentionTrendIcon;
    @NonNull
    public final ImageView monthSignTrendIcon;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final ImageView yearIntentionTrendIcon;
    @NonNull
    public final ImageView yearSignTrendIcon;
    /**
     * Typed as View rather than a layout class, so any view type in that slot is accepted.
     */
    @NonNull
    public final View mainWrap;

    /**
     * Protected so a subclass can store and read the response during its binding pass. It starts
     * null.
     */
    @Bindable
    protected EnterpriseMainResponse enterpriseMain;

    protected EnterpriseMainBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView backImage, ImageView monthIntentionTrendIcon, ImageView monthSignTrendIcon,
            TextView noticeText, ImageView yearIntentionTrendIcon, ImageView yearSignTrendIcon,
            View mainWrap) {
        super(bindingComponent, root, localFieldCount);
        this.monthIntentionTrendIcon = monthIntentionTrendIcon;
        this.monthSignTrendIcon = monthSignTrendIcon;
        this.noticeText = noticeText;
        this.yearIntentionTrendIcon = yearIntentionTrendIcon;
        this.yearSignTrendIcon = yearSignTrendIcon;
        this.mainWrap = mainWrap;
    }

    /**
     * Each subclass defines how the response reaches the views, and null is permitted.
     */
    public abstract void setEntity(@Nullable EnterpriseMainResponse entity);
}
