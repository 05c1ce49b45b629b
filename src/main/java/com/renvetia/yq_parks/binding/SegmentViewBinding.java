/*
 * Abstract binding base that keeps one view, the SegmentView, assigned once from the subclass's
 * constructor arguments and exposed as a public final field.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SegmentViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final cn.renvetia.support.view.SegmentView segmentView;

    protected SegmentViewBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout content
        , cn.renvetia.support.view.SegmentView segmentView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.segmentView = segmentView;
    }
}
