/*
 * Abstract holder for a question-detail screen with a swipe-refresh layout, an input field, a
 * non-scrolling list and a footer view, plus a bindable detail bean that subclasses set through
 * setDetail.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskDetailResponse;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

public abstract class ServiceTutorAskDetailBinding extends ViewDataBinding {

    /**
     * Keeps the refresh layout, input text, list and footer view in public fields for callers of
     * the binding.
     */
    protected ServiceTutorAskDetailBinding(Object bindingComponent,
                                           View root,
                                           int localFieldCount,
                                           VpSwipeRefreshLayout refreshLayout,
                                           Button inputButton,
                                           EditText inputText,
                                           LinearLayout inputLayout,
                                           NoScrollListView listView,
                                           View footerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.inputText = inputText;
        this.listView = listView;
        this.footerView = footerView;
    }

    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final NoScrollListView listView;

    @Bindable
    protected ServiceTutorAskDetailResponse.DetailBean detail;

    @NonNull
    public final View footerView;

    public abstract void setDetail(@Nullable ServiceTutorAskDetailResponse.DetailBean detail1);
}
