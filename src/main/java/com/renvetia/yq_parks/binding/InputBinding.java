/*
 * Abstract binding base that exposes an EditText and a divider View, both passed in by a subclass
 * constructor; it declares no bindable variable.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputText;

    @NonNull
    public final View divider;

    protected InputBinding(Object bindingComponent, View root,
                               int localFieldCount, EditText inputText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.inputText = inputText;
        this.divider = divider;
    }
}
