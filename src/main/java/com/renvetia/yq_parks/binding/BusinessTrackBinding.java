/*
 * Holds the views of a business track entry, a relative-layout root, three row layouts, a divider
 * and a label, together with the BusinessTrackWrapVO they show, which a subclass binds through
 * setTrackWrap.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessTrackWrapVO;

/**
 * Auto-generated.
 */
public abstract class BusinessTrackBinding extends ViewDataBinding {

    /**
     * Filled from root1, not from the root view handed to the superclass.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout row1;

    @NonNull
    public final LinearLayout row2;

    @NonNull
    public final LinearLayout row3;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView label;

    /**
     * The wrapper currently shown, read by subclasses when they bind the rows.
     */
    @Bindable
    protected BusinessTrackWrapVO trackWrap;

    protected BusinessTrackBinding(Object bindingComponent, View root, int localFieldCount,
                                   LinearLayout container,
                                   RelativeLayout root1,
                                   LinearLayout row1,
                                   LinearLayout row2,
                                   LinearLayout row3,
                                   View divider,
                                   TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.divider = divider;
        this.label = label;
    }

    /**
     * Null is permitted by the annotation.
     */
    public abstract void setTrackWrap(@Nullable BusinessTrackWrapVO trackWrap);
}
