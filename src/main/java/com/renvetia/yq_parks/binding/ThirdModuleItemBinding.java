/*
 * Abstract binding base for an item that shows a ThirdModule with an icon and a name inside a
 * layout; a concrete subclass supplies the three views and implements setItem to bind the module.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ThirdModuleItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final android.widget.TextView nameText;
    // variables
    @Bindable
    protected cn.renvetia.model.entity.vo.ThirdModule module;

    protected ThirdModuleItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout itemLayout
        , android.widget.TextView nameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
    }
    public abstract void setItem(@Nullable cn.renvetia.model.entity.vo.ThirdModule Item);
}
