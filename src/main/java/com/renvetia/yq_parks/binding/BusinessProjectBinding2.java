/*
 * Binds a project row to one BusinessProjectVO and keeps all six views a subclass supplies, three
 * of them under new names. setProject is where project data enters.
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

import cn.renvetia.model.entity.business.BusinessProjectVO;

public abstract class BusinessProjectBinding2 extends ViewDataBinding{

    @Bindable
    protected BusinessProjectVO project;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView actionText;

    protected BusinessProjectBinding2(Object bindingComponent, View root, int localFieldCount,
                                          TextView name,
                                          ImageView icon,
                                          LinearLayout infoLayout,
                                          TextView note,
                                          TextView status,
                                          TextView operateView){
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.icon = icon;
        this.infoLayout = infoLayout;
        // valueText receives the view passed as note, statusText the one passed as status, and
        // actionText the one passed as operateView. Callers must use the field names, not the
        // parameter names.
        this.valueText = note;
        this.statusText = status;
        this.actionText = operateView;
    }

    public abstract void setProject(@Nullable BusinessProjectVO project);
}
