/*
 * Holds the views of a file download row for callers to reach directly: a file icon, a download
 * button, a progress area, the name, a status icon, and the size, progress and speed texts. It
 * also declares two @Bindable slots, the business file and its download info. The constructor
 * passes the root and the local field count to ViewDataBinding and stores the view references it
 * keeps as final fields.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessFileVO;
import cn.renvetia.model.entity.vo.DownloadInfoVO;
import cn.renvetia.support.view.DonutProgress;

public abstract class BusinessFileDownloadBinding extends ViewDataBinding {

    @NonNull
    public final ImageView fileIcon;

    @NonNull
    public final ImageView downloadButton;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView fileSize;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView speedText;

    @Bindable
    protected BusinessFileVO mBusinessFile;

    @Bindable
    protected DownloadInfoVO mDownloadInfo;

    protected BusinessFileDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout relativeLayout, ImageView fileIcon, DonutProgress donutProgress,
      ProgressBar progressBar, ImageView downloadButton, LinearLayout progressLayout, TextView fileName,
      ImageView statusIcon, TextView fileSize, TextView progressText, TextView speedText) {
        // _localFieldCount is the number of observable fields this layout registers with
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.fileIcon = fileIcon;
        this.downloadButton = downloadButton;
        this.progressLayout = progressLayout;
        this.fileName = fileName;
        this.statusIcon = statusIcon;
        this.fileSize = fileSize;
        this.progressText = progressText;
        this.speedText = speedText;
    }
}
