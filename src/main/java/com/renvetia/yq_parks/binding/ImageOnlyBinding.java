/*
 * Exposes a single image view as a data binding with no bindable variable or setter. The view is
 * stored as image from the constructor's cover parameter.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding{

    @NonNull
    public final ImageView image;

    protected ImageOnlyBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView cover){
        super(bindingComponent, root, localFieldCount);
        this.image = cover;
    }
}
