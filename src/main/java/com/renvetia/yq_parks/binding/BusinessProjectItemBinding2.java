/*
 * Abstract data-binding base for a business project item with an icon, a name and the enclosing
 * layout; a concrete subclass passes the three views to the constructor and binds a
 * BusinessProjectItemVO through setItem.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BusinessProjectItemBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final android.widget.TextView nameText;
    // variables
    @Bindable
    protected cn.renvetia.model.entity.business.BusinessProjectItemVO mItem;

    protected BusinessProjectItemBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout itemLayout
        , android.widget.TextView nameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
    }
    /**
     * Implemented by a subclass; accepts null.
     */
    public abstract void setItem(@Nullable cn.renvetia.model.entity.business.BusinessProjectItemVO Item);
}
