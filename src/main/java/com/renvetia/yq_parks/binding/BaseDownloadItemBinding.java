/*
 * Holds the views of one business-file download row as final public fields and carries two
 * bindable properties: the download state and the file record. No setter is declared, and only
 * seven of the thirteen view parameters are kept.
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
import cn.renvetia.model.entity.business.BusinessFileVO;

/**
 * Base for a business-file download row: status icon and view, type and file icons, name, size and
 * upload date. The action area, container and the two progress views are not stored.
 */
public abstract class BaseDownloadItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView fileNameText;
    @NonNull
    public final ImageView typeIconView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView fileSizeText;
    @NonNull
    public final ImageView mFileIconView;
    @NonNull
    public final TextView uploadDateText;

    @Bindable
    protected DownloadInfoVO mDownloadInfo;
    @Bindable
    protected BusinessFileVO mBusinessFile;

    /**
     * Views are taken by position. The three ImageView parameters (statusIcon, typeIconView,
     * mFileIconView) and four TextView parameters can be swapped without a compile error, which
     * would bind the wrong views.
     */
    protected BaseDownloadItemBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout actionArea, RelativeLayout container, ImageView statusIcon,
            DonutProgress downloadProgress, ProgressBar downloadProgressBar, TextView fileNameText,
            ImageView typeIconView, TextView statusView, TextView fileSizeText, ImageView mFileIconView, TextView uploadDateText) {
        super(bindingComponent, root, localFieldCount);
        this.statusIcon = statusIcon;
        this.fileNameText = fileNameText;
        this.typeIconView = typeIconView;
        this.statusView = statusView;
        this.fileSizeText = fileSizeText;
        this.mFileIconView = mFileIconView;
        this.uploadDateText = uploadDateText;
    }
}
