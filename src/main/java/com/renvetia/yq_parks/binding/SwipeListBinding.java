/*
 * Declares the abstract binding for a list screen. It exposes an input field, an icon, a
 * SwipeRefreshRecyclerView, a LoadingMaskView and a root RelativeLayout, and leaves setActivity to
 * a subclass.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.base.BaseRecyclerViewActivity;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;

public abstract class SwipeListBinding extends ViewDataBinding {

    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final SwipeRefreshRecyclerView swipeRecyclerView;
    @NonNull
    public final LoadingMaskView loadingMask;
    @NonNull
    public final RelativeLayout rlRoot;

    /**
     * Fields are assigned by position from the subclass's arguments, so the order of the views
     * passed decides which field holds which view.
     */
    protected SwipeListBinding(Object bindingComponent, View root, int localFieldCount, EditText etInput,
        ImageView ivIcon, SwipeRefreshRecyclerView swipeRecyclerView,
        LoadingMaskView loadingMask, RelativeLayout rlWithWithdraw, RelativeLayout rlRoot) {
        super(bindingComponent, root, localFieldCount);
        this.etInput = etInput;
        this.ivIcon = ivIcon;
        this.swipeRecyclerView = swipeRecyclerView;
        this.loadingMask = loadingMask;
        this.rlRoot = rlRoot;
    }

    public abstract void setActivity(@Nullable BaseRecyclerViewActivity activity);
}
