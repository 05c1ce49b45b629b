/*
 * Holds a divider, a label and a relative-layout root for one business tools type entry, plus the
 * BusinessToolsTypeVO shown in it; subclasses implement setToolsType to bind it.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessToolsTypeVO;

/**
 * Auto-generated.
 */
public abstract class BusinessToolsTypeBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView label;

    /**
     * Filled from the constructor's root1 argument, which is separate from the view passed as root
     * to the superclass.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Changed only through setToolsType.
     */
    @Bindable
    protected BusinessToolsTypeVO toolsType;

    protected BusinessToolsTypeBinding(Object bindingComponent, View root, int localFieldCount,
                                       View divider,
                                       TextView label,
                                       RelativeLayout root1) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.label = label;
        this.root = root1;
    }

    public abstract void setToolsType(@Nullable BusinessToolsTypeVO toolsType);
}
