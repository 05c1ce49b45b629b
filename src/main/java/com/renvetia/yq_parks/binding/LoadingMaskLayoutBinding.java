/*
 * Abstract binding base for a layout with a content area and a loading mask view. It keeps the
 * loading mask and the content layout as public final fields, which a subclass supplies from its
 * inflated layout.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.support.view.LoadingMaskView;

public abstract class LoadingMaskLayoutBinding extends ViewDataBinding {

    protected LoadingMaskLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout errorMask, FrameLayout successMask, LoadingMaskView loadingMask, RelativeLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.loadingMask = loadingMask;
        this.contentLayout = contentLayout;
    }

    /**
     * Callers can show or hide the mask directly through this field.
     */
    @NonNull
    public final LoadingMaskView loadingMask;
    @NonNull
    public final RelativeLayout contentLayout;
}
