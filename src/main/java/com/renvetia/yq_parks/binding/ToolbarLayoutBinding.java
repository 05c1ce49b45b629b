/*
 * Abstract binding base that exposes a title and a value TextView plus two LinearLayouts as public
 * final fields; it declares no bindable variable.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.telvobex.feep.core.base.views.FEToolbar;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final LinearLayout contentLayout;


    protected ToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, LinearLayout linearLayout, TextView valueText,
                                   LinearLayout headerLayout, FEToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = nameText;
        // headerLayout receives the argument named linearLayout, and contentLayout, two lines
        // below, receives the argument named headerLayout.
        this.headerLayout = linearLayout;
        this.valueText = valueText;
        this.contentLayout = headerLayout;
    }

}
