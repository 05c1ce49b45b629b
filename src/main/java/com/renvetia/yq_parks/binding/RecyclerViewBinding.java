/*
 * Exposes a single RecyclerView from its layout; no variable is bound, so callers attach its
 * adapter and layout manager.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Auto-generated.
 */
public abstract class RecyclerViewBinding extends ViewDataBinding {

    /**
     * Final and non-null, set in the constructor.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerViewBinding(Object bindingComponent, View root, int localFieldCount,
                                  RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
