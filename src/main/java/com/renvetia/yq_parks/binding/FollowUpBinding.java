/*
 * Abstract binding for a follow-up record layout: it keeps a content linear layout, a divider and
 * a title text view as public fields. It declares setFollowUp abstract for the subclass that sets
 * the bindable followUp field.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.FollowUpVO;

public abstract class FollowUpBinding extends ViewDataBinding {

    @Bindable
    protected FollowUpVO followUp;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView titleView;

    /**
     * The title field takes the second text view argument, textView1, and the content layout takes
     * the linear layout.
     */
    protected FollowUpBinding(Object binding, View view, int d,
                              TextView textView,
                              LinearLayout linearLayout,
                              View view1,
                              TextView textView1) {
        super(binding, view, d);
        this.contentLayout = linearLayout;
        this.dividerView = view1;
        this.titleView = textView1;
    }

    public abstract void setFollowUp(
            @Nullable FollowUpVO followUp);
}
