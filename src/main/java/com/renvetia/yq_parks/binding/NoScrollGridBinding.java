/*
 * Exposes a NoScrollGridView from its layout; with no bindable variable, callers fill the grid
 * themselves.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.support.view.NoScrollGridView;

/**
 * Auto-generated.
 */
public abstract class NoScrollGridBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and never replaced.
     */
    @NonNull
    public final NoScrollGridView gridView;

    protected NoScrollGridBinding(Object bindingComponent, View root, int localFieldCount,
                                  NoScrollGridView gridView) {
        super(bindingComponent, root, localFieldCount);
        this.gridView = gridView;
    }
}
