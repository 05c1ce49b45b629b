/*
 * Declares the abstract binding for a memorandum item layout, exposing its ImageView and content
 * LinearLayout as public final fields. The MemorandumVO lives in mMemorandum and is handed in
 * through setMemorandum, which an implementation must provide and which accepts null.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.MemorandumVO;

public abstract class MemorandumBinding5 extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llContent;

    @Bindable
    protected MemorandumVO mMemorandum;

    protected MemorandumBinding5(Object bindingComponent, View root, int localFieldCount,
                                 ImageView ivImage, LinearLayout llContent) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.llContent = llContent;
    }

    public abstract void setMemorandum(@Nullable MemorandumVO Memorandum);

}
