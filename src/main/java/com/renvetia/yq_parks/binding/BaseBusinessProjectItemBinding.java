/*
 * Keeps the views of one business project row as final public fields and holds a
 * BusinessProjectItemVO as its bindable property. A concrete subclass implements setProjectItem to
 * receive the item, and callers reach the button, icon and text views directly through the fields.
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

import cn.renvetia.model.entity.business.BusinessProjectItemVO;

/**
 * Base for a project row that binds a BusinessProjectItemVO: follow button, type icon, row layout,
 * attract-investment line, project name and industry line.
 */
public abstract class BaseBusinessProjectItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView followButton;
    @NonNull
    public final ImageView typeImage;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView attractView;
    @NonNull
    public final TextView zir03View;
    @NonNull
    public final TextView industryView;

    @Bindable
    protected BusinessProjectItemVO mProjectItem;

    /**
     * Four parameters are TextViews, so a caller must keep this exact order. Reordering them still
     * compiles but binds the wrong text views.
     */
    protected BaseBusinessProjectItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView followButton, ImageView typeImage, LinearLayout itemLayout, TextView attractView,
            TextView zir03View, TextView industryView) {
        super(bindingComponent, root, localFieldCount);
        this.followButton = followButton;
        this.typeImage = typeImage;
        this.itemLayout = itemLayout;
        this.attractView = attractView;
        this.zir03View = zir03View;
        this.industryView = industryView;
    }

    public abstract void setProjectItem(@Nullable BusinessProjectItemVO projectItem);
}
