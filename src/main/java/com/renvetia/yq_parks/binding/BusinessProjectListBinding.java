/*
 * Declares the data-binding base for a business project list layout with two bindable values, an
 * item and a title. It keeps only two text views as fields and declares no setter for either
 * bindable value, so any subclass must add them itself.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

public abstract class BusinessProjectListBinding extends ViewDataBinding {

    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    /**
     * Protected and Bindable; no method declared here writes it or title.
     */
    @Bindable
    protected BusinessProjectItemVO item;
    @Bindable
    protected String title;

    /**
     * imageIcon, listView and refreshLayout are accepted but not kept, so only textFirst and
     * textSecond are reachable through this base.
     */
    protected BusinessProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textFirst, ImageView imageIcon, NoScrollListView listView, VpSwipeRefreshLayout refreshLayout, TextView textSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

}
