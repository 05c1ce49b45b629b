/*
 * Abstract data-binding base for a module item layout: it carries a bindable YqModuleVO for a
 * subclass to bind and exposes only the divider view as a public field.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.entity.vo.YqModuleVO;

public abstract class ModuleItemBinding2 extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @Bindable
    protected YqModuleVO module;
    /**
     * The first view argument is assigned to dividerView, so a subclass has to pass the divider
     * there, ahead of the title, icon, container and recycler view.
     */
    protected ModuleItemBinding2(Object bindingComponent, View root, int localFieldCount, View dividerView, TextView textTitle, ImageView imageIcon, RelativeLayout containerLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
    }
}
