/*
 * Abstract binding base for a memorandum row: it exposes an icon ImageView and a LinearLayout
 * root, and holds a @Bindable MemorandumVO that subclasses set through setMemorandum.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.MemorandumVO;

public abstract class MemorandumBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Protected so a subclass can read it when binding.
     */
    @Bindable
    protected MemorandumVO mMemorandum;



    protected MemorandumBinding(Object bindingComponent, View root,
                                int localFieldCount, ImageView iconImage, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
    }

    public abstract void setMemorandum(@Nullable MemorandumVO memorandum);
}
