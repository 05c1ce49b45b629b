/*
 * Abstract binding for a row layout with an image, three text views and a check box, exposing the
 * last view passed to its constructor as containerView.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {

    @NonNull
    public final View containerView;

    protected CheckableItemBinding(Object binding, View view, int d,
                                   ImageView imageView,
                                   TextView textView,
                                   TextView textView1,
                                   TextView textView2,
                                   CheckBox checkBox,
                                   View view1) {
        super(binding, view, d);
        this.containerView = view1;
    }

}
