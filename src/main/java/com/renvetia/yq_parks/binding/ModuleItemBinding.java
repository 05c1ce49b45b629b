/*
 * Declares the data-binding base for one module entry, showing a YqModuleVO through two text views
 * inside two layouts. ModuleItemBindingImpl builds it from mapped views 2, 4, 0 and 1 and
 * implements setItem, which sets the module name, description and icon.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.vo.YqModuleVO;

public abstract class ModuleItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView textDescribe;
    @NonNull
    public final LinearLayout itemWrap;
    /**
     * This is the row's own top-level layout, taken from index 0 of the mapped views.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView textModule;
    @Bindable
    protected YqModuleVO item;

    /**
     * All four view arguments are kept, in the order they arrive.
     */
    protected ModuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textDescribe, LinearLayout itemWrap, LinearLayout root, TextView textModule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textDescribe = textDescribe;
        this.itemWrap = itemWrap;
        this.root = root;
        this.textModule = textModule;
    }

    /**
     * The subclass marks dirty bit 1 and schedules a rebind; null is allowed and clears the texts.
     */
    public abstract void setItem(@Nullable YqModuleVO item);

}
