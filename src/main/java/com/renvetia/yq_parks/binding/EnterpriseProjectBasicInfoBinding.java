/*
 * Declares the data-binding base for an enterprise project info row with two bindable values, a
 * project response and a title string. A name view, an icon and a value view are kept as public
 * fields. A concrete subclass implements one setter for each bindable value.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoResponse;

public abstract class EnterpriseProjectBasicInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView textName;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textValue;
    /**
     * Both bindable fields are protected, so outside code changes them only through the setters
     * below.
     */
    @Bindable
    protected EnterpriseProjectBasicInfoResponse project;
    @Bindable
    protected String title;

    /**
     * Each view is stored under the name it arrives with; none is dropped.
     */
    protected EnterpriseProjectBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textName, ImageView imageIcon, TextView textValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
        this.imageIcon = imageIcon;
        this.textValue = textValue;
    }

    /**
     * Both setters accept null; what is shown in that case depends on the subclass.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setProject(@Nullable EnterpriseProjectBasicInfoResponse project);

}
