/*
 * Abstract binding base for a project row: it exposes a LinearLayout root and a project name
 * TextView, and holds a BusinessProjectItemVO in a protected @Bindable field that subclasses can
 * read.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessProjectItemVO;

public abstract class ProjectItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView projectNameText;

    @Bindable
    protected BusinessProjectItemVO projectItem;

    protected ProjectItemBinding(Object bindingComponent, View root,
                                 int localFieldCount, LinearLayout rootLayout, TextView projectNameText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.projectNameText = projectNameText;
    }
}
