/*
 * Declares the views of the memorandum add form and the memorandum it shows. Binding is left to a
 * subclass, which sets the memorandum and fills the title and content inputs from it.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.MemorandumVO;

/**
 * Base for the memorandum add form: title and content inputs, the typed-count text, the linked
 * project label and name, and the date. The total-count text is not stored.
 */
public abstract class BusinessMemorandumAddActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView linkedProjectName;
    @NonNull
    public final TextView linkLabel;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView contentCount;
    @NonNull
    public final EditText contentInput;
    @NonNull
    public final EditText titleInput;

    @Bindable
    protected MemorandumVO memorandum;

    /**
     * totalCount is taken as the fifth argument but is stored in no field, so that view cannot be
     * reached through this base. The argument order must still match the seven views the subclass
     * passes.
     */
    protected BusinessMemorandumAddActivityBinding(Object bindingComponent, View root, int localFieldCount,
            TextView linkedProjectName, TextView linkLabel, TextView dateText, TextView contentCount,
            TextView totalCount, EditText contentInput, EditText titleInput) {
        super(bindingComponent, root, localFieldCount);
        this.linkedProjectName = linkedProjectName;
        this.linkLabel = linkLabel;
        this.dateText = dateText;
        this.contentCount = contentCount;
        this.contentInput = contentInput;
        this.titleInput = titleInput;
    }

    public abstract void setMemorandum(@Nullable MemorandumVO memorandum);
}
