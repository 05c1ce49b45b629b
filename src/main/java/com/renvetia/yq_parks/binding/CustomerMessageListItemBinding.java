/*
 * Holds the views of one customer-service flow step, plus two bindable values for a generated
 * subclass to fill: the step bean and a contact click handler. The subclass builds the view list
 * and passes it to the constructor, which keeps eight of the views. setFlow and setContactHandler
 * are abstract, so how each value reaches flowsItem and clickHandler is left to the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;

import cn.renvetia.function.servicecenter.adapter.CustomerServiceDetailAdapter;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceDetailResponse;

/**
 * Base for one step of a customer-service flow: rating, tag flow, avatar, name, contact action,
 * image grid and the two timeline lines. The second text view is not stored.
 */
public abstract class CustomerMessageListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView ratingView;
    @NonNull
    public final TagFlowLayout flowLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout contactButton;
    @NonNull
    public final RecyclerView imageRecycler;
    /**
     * Typed as plain View, so any view class in the layout fits these two timeline slots.
     */
    @NonNull
    public final View lineBottom;
    @NonNull
    public final View lineTop;

    /**
     * Starts null until a subclass stores a bean here.
     */
    @Bindable
    protected CustomerServiceDetailResponse.FlowsBean flowsItem;
    @Bindable
    protected CustomerServiceDetailAdapter.ContactClickHandler clickHandler;

    /**
     * Parameter order must match what the subclass passes. Swapping two views of the same type,
     * such as ratingView and nameText, still compiles but binds the wrong views.
     */
    protected CustomerMessageListItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView ratingView, TextView statusText, TagFlowLayout flowLayout, ImageView avatarImage,
            TextView nameText, LinearLayout contactButton, RecyclerView imageRecycler,
            View lineBottom, View lineTop) {
        super(bindingComponent, root, localFieldCount);
        this.ratingView = ratingView;
        this.flowLayout = flowLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.contactButton = contactButton;
        this.imageRecycler = imageRecycler;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
    }

    public abstract void setFlow(@Nullable CustomerServiceDetailResponse.FlowsBean flow);

    public abstract void setContactHandler(@Nullable CustomerServiceDetailAdapter.ContactClickHandler handler);
}
