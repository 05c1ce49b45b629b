package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for one module entry: the title layout, name and count. The mItem field is
 * written by the subclass's setItem.
 */
public abstract class YqModuleBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final android.widget.LinearLayout titleLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView countText;
    // variables
    @Bindable
    protected cn.renvetia.model.entity.vo.YqModuleVO mItem;

    protected YqModuleBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout titleLayout
            , android.widget.TextView nameText
            , android.widget.TextView countText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleLayout = titleLayout;
        this.nameText = nameText;
        this.countText = countText;
    }

    /**
     * Null is accepted, and handling it is up to the subclass's executeBindings.
     */
    public abstract void setItem(@Nullable cn.renvetia.model.entity.vo.YqModuleVO item);

}
