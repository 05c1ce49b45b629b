/*
 * Abstract binding base that keeps only its RelativeLayout root as a public final field; the label
 * TextView it also receives is not stored.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeContainerBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    protected RelativeContainerBinding(Object bindingComponent, View root,
                               int localFieldCount, TextView labelText, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
