/*
 * Declares the abstract binding for a record layout with one content TextView and a bindable
 * IndustryRecordVO, and leaves setRecord to a subclass, which decides how the record reaches
 * tvContent.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryRecordVO;

public abstract class IndustryRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;

    @Bindable
    protected IndustryRecordVO record;

    protected IndustryRecordBinding(Object bindingComponent, View root, int localFieldCount,
        TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
    }

    public abstract void setRecord(@Nullable IndustryRecordVO record);
}
