/*
 * Holds the container and name label of a department entry and the FdDeptVO shown in it, which a
 * subclass binds through setDept.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.fd.FdDeptVO;

/**
 * Auto-generated.
 */
public abstract class FdDeptBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView nameView;

    /**
     * Updated only through setDept; the name view is public so callers can also reach it directly.
     */
    @Bindable
    protected FdDeptVO dept;

    protected FdDeptBinding(Object bindingComponent, View root, int localFieldCount,
                            LinearLayout container,
                            TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.nameView = nameView;
    }

    public abstract void setDept(@Nullable FdDeptVO dept);
}
