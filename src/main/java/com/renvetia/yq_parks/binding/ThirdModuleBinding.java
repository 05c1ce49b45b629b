/*
 * Abstract binding base for a layout that shows one ThirdModule as an icon and a title inside a
 * container. A subclass implements setThirdModule and writes the views.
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

import cn.renvetia.model.entity.vo.ThirdModule;

public abstract class ThirdModuleBinding extends ViewDataBinding {

    /**
     * The three views from the subclass are stored as public final fields for callers.
     */
    protected ThirdModuleBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, LinearLayout container, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.titleText = titleText;
    }

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected ThirdModule thirdModule;

    public abstract void setThirdModule(@Nullable ThirdModule ThirdModule);
}
