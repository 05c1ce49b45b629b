/*
 * Holds the views of a download row for a binding subclass. The constructor takes eleven views
 * from the subclass's slot array and keeps seven of them as public fields. It also declares the
 * two bindable values the subclass reads during a binding pass.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.vo.DownloadInfoVO;
import cn.renvetia.support.view.DonutProgress;
import cn.renvetia.model.entity.vo.YQFileVO;

/**
 * Base for a file download row: status and action icons, type icon, failed view, name, size and
 * date. The action area, container and the two progress views are not stored.
 */
public abstract class DownloadItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView typeIcon;
    @NonNull
    public final TextView failedView;
    @NonNull
    public final TextView sizeView;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final TextView dateView;

    /**
     * Feeds the status-dependent views. It may be null, and then the subclass's status stays 0.
     */
    @Bindable
    protected DownloadInfoVO downloadInfo;
    /**
     * Feeds the name, size, date and type icon during a pass, and may be null.
     */
    @Bindable
    protected YQFileVO fileInfo;

    /**
     * The parameter order must match the casts in the subclass constructor. The four views that
     * are not stored still occupy their positions there.
     */
    protected DownloadItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout actionArea, RelativeLayout container, ImageView statusIcon,
            DonutProgress downloadProgress, ProgressBar downloadProgressBar, TextView nameView,
            ImageView typeIcon, TextView failedView, TextView sizeView, ImageView actionIcon, TextView dateView) {
        super(bindingComponent, root, localFieldCount);
        this.statusIcon = statusIcon;
        this.nameView = nameView;
        this.typeIcon = typeIcon;
        this.failedView = failedView;
        this.sizeView = sizeView;
        this.actionIcon = actionIcon;
        this.dateView = dateView;
    }
}
