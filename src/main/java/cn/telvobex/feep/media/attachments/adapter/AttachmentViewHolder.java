/*
 * Holds the views of one attachment row, looked up by id once when the row is created, so the
 * adapters can bind them without searching the layout again.
 */
package cn.telvobex.feep.media.attachments.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.common.CircleProgressBar;

public class AttachmentViewHolder extends RecyclerView.ViewHolder {

    public ImageView fileIcon;
    public TextView fileName;
    public TextView fileSize;
    public TextView fileTime;
    public CheckBox checkBox;
    /**
     * Its tag holds the 1/0 download state, which the adapters set while binding and flip on tap.
     */
    public ImageView downloadStateIcon;
    public ImageView downloadSuccessIcon;
    public CircleProgressBar downloadProgressBar;

    public AttachmentViewHolder(View itemView) {
        super(itemView);
        fileIcon = itemView.findViewById(R.id.msIvFileIcon);
        fileName = itemView.findViewById(R.id.msTvFileName);
        fileSize = itemView.findViewById(R.id.msTvFileSize);
        fileTime = itemView.findViewById(R.id.msTvFileTime);
        checkBox = itemView.findViewById(R.id.msCheckBox);
        downloadStateIcon = itemView.findViewById(R.id.msIvDownloadState);
        downloadSuccessIcon = itemView.findViewById(R.id.msIvDownloadSuccess);
        downloadProgressBar = itemView.findViewById(R.id.msDownloadProgressBar);
    }
}
