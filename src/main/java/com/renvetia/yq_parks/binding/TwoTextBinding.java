/*
 * Declares an abstract binding whose constructor takes two TextViews. It keeps no view references
 * and no data variable, so callers get only the ViewDataBinding base behaviour.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    protected TwoTextBinding(Object bindingComponent, View root, int localFieldCount,
                             TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
    }
}
