/*
 * Base for an industry row binding. It stores the content layout and name text passed to its
 * constructor and leaves setIndustry, and with it the use of the bindable mIndustry field, to a
 * subclass.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.industry.IndustryVO;

public abstract class IndustryItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView nameText;
    @Bindable
    protected IndustryVO mIndustry;

    protected IndustryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout contentLayout, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.nameText = nameText;
    }

    public abstract void setIndustry(@Nullable IndustryVO industry);
}
