/*
 * Base for the binding of an activity append block. It stores the container layout passed to its
 * constructor and declares setActivityAppend, leaving to a subclass how the bindable
 * activityAppend entry is shown.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;

public abstract class ServiceActivityAppendBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @Bindable
    protected ServiceActivityDetailResponse.DetailBean.ActivityAppendBean activityAppend;

    protected ServiceActivityAppendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * The entry may be null, as its annotation allows.
     */
    public abstract void setActivityAppend(@Nullable ServiceActivityDetailResponse.DetailBean.ActivityAppendBean activityAppend);
}
