/*
 * Holds the views of one progress timeline point as public final fields, plus a bindable
 * ProgressEntity that a concrete binding receives through setItem. The constructor runs
 * ViewDataBinding's setup before storing the eight views.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.entity.project.ProgressEntity;

/**
 * Base for one point of the project progress timeline: the event list, the two timeline lines,
 * the status dot and the point's paper, status, time and name. The timeline layout is not stored.
 */
public abstract class ProgressItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView eventRecycler;
    @NonNull
    public final TextView bottomLine;
    @NonNull
    public final TextView statusBackground;
    @NonNull
    public final TextView paperText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView pointTimeText;
    @NonNull
    public final TextView pointNameText;
    @NonNull
    public final TextView topLine;

    @Bindable
    protected ProgressEntity progress;

    /**
     * Seven of the view arguments are TextViews in a row. A misordered call compiles and swaps,
     * for example, the top and bottom lines. The RelativeLayout argument is accepted only to keep
     * this order.
     */
    protected ProgressItemBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView eventRecycler, RelativeLayout timelineLayout, TextView bottomLine,
            TextView statusBackground, TextView paperText, TextView statusText, TextView pointTimeText,
            TextView pointNameText, TextView topLine) {
        super(bindingComponent, root, localFieldCount);
        this.eventRecycler = eventRecycler;
        this.bottomLine = bottomLine;
        this.statusBackground = statusBackground;
        this.paperText = paperText;
        this.statusText = statusText;
        this.pointTimeText = pointTimeText;
        this.pointNameText = pointNameText;
        this.topLine = topLine;
    }

    /**
     * Accepts null, so implementations must handle a point with no entity.
     */
    public abstract void setItem(@Nullable ProgressEntity item);
}
