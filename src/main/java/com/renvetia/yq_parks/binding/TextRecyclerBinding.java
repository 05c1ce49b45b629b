/*
 * Abstract binding for a layout with two text views and a RecyclerView; its constructor only
 * forwards the binding component, root and observable field count to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerBinding extends ViewDataBinding {

    protected TextRecyclerBinding(Object binding, View view, int d,
                                  TextView textView,
                                  TextView textView1,
                                  RecyclerView recyclerView) {
        super(binding, view, d);
    }
}
