/*
 * Base binding for a project apply row. It exposes a single TextView and holds a @Bindable
 * IndustryProjectApplyVO. setItem is abstract, so a concrete subclass decides how the item is
 * stored and bound to the text.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryProjectApplyVO;

public abstract class IndustryProjectApplyBinding extends ViewDataBinding {

    @NonNull
    public final TextView applyText;

    @Bindable
    protected IndustryProjectApplyVO item;

    protected IndustryProjectApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applyText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view reference is fixed at construction and stays final, so callers can keep it as
        // long as the binding lives.
        this.applyText = applyText;
    }
    public abstract void setItem(@Nullable IndustryProjectApplyVO item);
}
