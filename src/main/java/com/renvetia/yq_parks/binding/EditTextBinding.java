/*
 * Exposes the input field and divider of a text entry layout to callers; no bindable variable is
 * declared, so nothing is filled from data.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Auto-generated.
 */
public abstract class EditTextBinding extends ViewDataBinding {

    /**
     * Callers read and write the entered text through this field directly.
     */
    @NonNull
    public final EditText input;

    @NonNull
    public final View divider;

    protected EditTextBinding(Object bindingComponent, View root, int localFieldCount,
                              Button delete,
                              EditText input,
                              LinearLayout container,
                              View divider) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.divider = divider;
    }
}
