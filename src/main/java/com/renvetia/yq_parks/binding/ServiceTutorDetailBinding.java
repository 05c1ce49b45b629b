/*
 * Defines the service-tutor detail screen. It has a title, a tag flow layout, a list inside a
 * swipe-refresh layout, a comment input in a bottom bar, a scroll view and a divider. The bindable
 * detail object is set through the abstract setDetail and read back through getDetail.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceTutorDetailResponse;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ServiceTutorDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TagFlowLayout tagLayout;
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final View divider;
    @Bindable
    protected ServiceTutorDetailResponse.DetailBean detail;

    /**
     * The constructor keeps the views it declares fields for and passes the rest on to the
     * superclass.
     */
    protected ServiceTutorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, TagFlowLayout tagLayout, NoScrollListView listView
            , VpSwipeRefreshLayout refreshLayout, Button button, EditText commentInput
            , LinearLayout bottomLayout, ScrollView scrollView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.tagLayout = tagLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.commentInput = commentInput;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.divider = divider;
    }

    /**
     * Returns whatever setDetail last stored, or null before any call.
     */
    @Nullable
    public ServiceTutorDetailResponse.DetailBean getDetail() {
        return detail;
    }

    /**
     * Implementations store the detail and schedule a rebind.
     */
    public abstract void setDetail(@Nullable ServiceTutorDetailResponse.DetailBean detail);
}
