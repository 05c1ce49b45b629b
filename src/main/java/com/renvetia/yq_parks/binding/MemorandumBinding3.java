/*
 * Abstract data-binding base for a memorandum editing layout: it exposes a lined edit field, save
 * and cancel text views and a title, and carries a bindable MemorandumVO that the subclass's
 * setMemorandum attaches.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.MemorandumVO;
import cn.renvetia.support.view.LinedEditText;

public abstract class MemorandumBinding3 extends ViewDataBinding {
    @NonNull
    public final LinedEditText editContent;
    @NonNull
    public final TextView textSave;
    @NonNull
    public final TextView textCancel;
    @NonNull
    public final TextView textTitle;
    @Bindable
    protected MemorandumVO memorandum;

    /**
     * The scroll view is the last argument. textSave, textCancel and textTitle are all TextView,
     * so their order has to match the subclass call.
     */
    protected MemorandumBinding3(Object bindingComponent, View root, int localFieldCount, LinedEditText editContent, TextView textSave, TextView textCancel, TextView textTitle, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.editContent = editContent;
        this.textSave = textSave;
        this.textCancel = textCancel;
        this.textTitle = textTitle;
    }

    public abstract void setMemorandum(@Nullable MemorandumVO memorandum);

}
