/*
 * Abstract binding base for a patent row: it holds the name TextView and a @Bindable
 * IndustryPatenVO that subclasses set through setPatent.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryPatenVO;

public abstract class IndustryPatentBinding extends ViewDataBinding {

    @NonNull
    public final TextView patentNameText;

    /**
     * Protected so a subclass can read it when it binds the name text.
     */
    @Bindable
    protected IndustryPatenVO mPatent;

    protected IndustryPatentBinding(Object bindingComponent, View root,
                                    int localFieldCount, TextView patentNameText) {
        super(bindingComponent, root, localFieldCount);
        this.patentNameText = patentNameText;
    }

    public abstract void setPatent(@Nullable IndustryPatenVO patent);
}
