/*
 * Abstract base for a business contact binding: it exposes the contact name and phone TextViews
 * and the LinearLayout root as public final fields, and holds a @Bindable BusinessContactVO that
 * subclasses fill through setContact.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessContactVO;

public abstract class BusinessContactBinding extends ViewDataBinding {

    @NonNull
    public final TextView contactNameText;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView contactPhoneText;

    @Bindable
    protected BusinessContactVO contact;



    protected BusinessContactBinding(Object bindingComponent, View root,
                                     int localFieldCount, ImageView headIcon, TextView nameText, LinearLayout rootLayout, TextView countDownText) {
        super(bindingComponent, root, localFieldCount);
        this.contactNameText = nameText;
        this.rootLayout = rootLayout;
        // The argument named countDownText is the view stored as contactPhoneText.
        this.contactPhoneText = countDownText;
    }

    public abstract void setContact(@Nullable BusinessContactVO contact);
}
