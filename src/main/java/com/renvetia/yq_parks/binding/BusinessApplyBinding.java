/*
 * Binds a layout to one BusinessApplyVO without storing any view references. Data enters only
 * through setApply, which a subclass implements.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessApplyVO;

public abstract class BusinessApplyBinding extends ViewDataBinding{

    @Bindable
    protected BusinessApplyVO apply;

    protected BusinessApplyBinding(Object bindingComponent, View root, int localFieldCount){
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setApply(@Nullable BusinessApplyVO apply);
}
