package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryCopyrightVO;

public abstract class IndustryCopyrightBinding extends ViewDataBinding {

    @NonNull
    public final TextView copyrightText;

    @Bindable
    protected IndustryCopyrightVO mItem;

    protected IndustryCopyrightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView copyrightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyrightText = copyrightText;
    }
    public abstract void setItem(@Nullable IndustryCopyrightVO item);
}
