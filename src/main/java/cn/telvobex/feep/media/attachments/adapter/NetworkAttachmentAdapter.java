/*
 * Shows a fixed list of network attachments with their cached or declared size and, through an
 * optional progress provider, their download state. Binding reads the cache and the provider for
 * each row, then wires taps. A row tap or long press goes to the click listener along with the
 * position. A tap on the state icon pauses or resumes the download and swaps the icon in place.
 * Unlike the other adapters, it keeps no selection and always hides the checkbox.
 */
package cn.telvobex.feep.media.attachments.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.FileUtil;
import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;
import cn.telvobex.feep.media.attachments.callback.AttachmentProgressProvider;
import cn.telvobex.feep.media.attachments.callback.AttachmentClickListener;
import cn.telvobex.feep.media.common.AttachmentUtils;
import cn.telvobex.feep.media.common.FileIcons;

import java.io.File;
import java.util.List;

public class NetworkAttachmentAdapter extends RecyclerView.Adapter<AttachmentViewHolder> {

    private AttachmentProgressProvider progressProvider;
    /**
     * Supplied once at construction and held by reference. Changes the caller makes to it show
     * only after the adapter is notified.
     */
    private final List<NetworkAttachment> attachments;
    private AttachmentClickListener itemListener;

    public NetworkAttachmentAdapter(List<NetworkAttachment> attachments) {
        this.attachments = attachments;
    }

    private void handleItemClick(int position, Attachment attachment, View v) {
        if(itemListener != null) itemListener.onAttachmentItemClick(position, attachment);
    }

    /**
     * The icon and tag change at once, so the row shows the new state before the next bind reads
     * progress from the provider.
     */
    private void handleDownloadClick(AttachmentViewHolder viewHolder, Attachment attachment, View v) {
        // Tag 1 marks a running download, 0 a stopped one
        if ((int) viewHolder.downloadStateIcon.getTag() == 1) {
            itemListener.onAttachmentDownloadStopped(attachment);
            viewHolder.downloadStateIcon.setImageResource(R.mipmap.ms_icon_download_state_restart);
            viewHolder.downloadStateIcon.setTag(0);
        } else {
            itemListener.onAttachmentDownloadResume(attachment);
            viewHolder.downloadStateIcon.setImageResource(R.mipmap.ms_icon_download_state_pause);
            viewHolder.downloadStateIcon.setTag(1);
        }
    }

    /**
     * Reports the press with its position instead of selecting the item. Returning true keeps the
     * plain click from also firing.
     */
    private boolean handleItemLongClick(int position, Attachment attachment, View v) {
        if (itemListener != null) itemListener.onAttachmentItemLongClick(position, attachment);
        return true;
    }

    public void setProgressProvider(AttachmentProgressProvider provider) {
        this.progressProvider = provider;
    }

    public void setItemListener(AttachmentClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ms_item_attachment, viewGroup, false);
        return new AttachmentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AttachmentViewHolder viewHolder, int position) {
        Attachment attachment = attachments.get(position);
        viewHolder.fileIcon.setImageResource(FileIcons.getIconRes(attachment.type));
        viewHolder.fileName.setText(attachment.name);
        viewHolder.checkBox.setVisibility(View.GONE);

        // When a cached file exists, its actual length is shown with the success icon. Otherwise
        // the declared size is shown, hidden when that size is 0.
        File cacheFile = AttachmentUtils.getCachedFile(attachment);
        if (cacheFile == null) {
            viewHolder.fileSize.setVisibility(attachment.size == 0 ? View.GONE : View.VISIBLE);
            viewHolder.fileSize.setText(FileUtil.getFileSize(attachment.size));
            viewHolder.downloadSuccessIcon.setVisibility(View.GONE);
        } else {
            viewHolder.fileSize.setVisibility(View.VISIBLE);
            viewHolder.downloadSuccessIcon.setVisibility(View.VISIBLE);
            viewHolder.fileSize.setText(FileUtil.getFileSize(cacheFile.length()));
        }

        // Without a provider, progress is null and the row is treated as not downloading.
        DownloadProgress progress = progressProvider == null ? null : progressProvider.downloadProgress(attachment);
        // An unfinished download dims the file icon and shows the control and the progress bar.
        // The tag records 1 for downloading and 0 for paused, and handleDownloadClick reads it.
        if (progress != null && !progress.isFinished()) {
            viewHolder.fileIcon.setColorFilter(Color.parseColor("#88FFFFFF"));
            viewHolder.downloadStateIcon.setVisibility(View.VISIBLE);
            viewHolder.downloadStateIcon.setTag(progress.isDownloading() ? 1 : 0);
            viewHolder.downloadStateIcon.setImageResource(progress.isDownloading() ? R.mipmap.ms_icon_download_state_pause : R.mipmap.ms_icon_download_state_restart);
            viewHolder.downloadSuccessIcon.setVisibility(View.GONE);
            viewHolder.downloadProgressBar.setVisibility(View.VISIBLE);
            // Logs the name and progress on every bind of a row whose download is unfinished.
            FELog.i(attachment.name+ " : "+progress.getProgress());
            viewHolder.downloadProgressBar.setProgress(progress.getProgress());
        } else {
            // Color 0 is transparent, which clears the tint a recycled row may carry from an
            // earlier download.
            viewHolder.fileIcon.setColorFilter(0);
            viewHolder.downloadStateIcon.setVisibility(View.GONE);
            viewHolder.downloadProgressBar.setVisibility(View.GONE);
        }

        // Position and attachment are captured at bind time, so the handlers report the values
        // from this row's latest bind.
        viewHolder.itemView.setOnClickListener(v -> handleItemClick(position, attachment, v));
        viewHolder.downloadStateIcon.setOnClickListener(v -> handleDownloadClick(viewHolder, attachment, v));
        viewHolder.itemView.setOnLongClickListener(v -> handleItemLongClick(position, attachment, v));
    }

    @Override
    public int getItemCount() {
        // Returns zero when CommonUtil.isEmptyList reports the list empty, otherwise the list's
        // size.
        return CommonUtil.isEmptyList(attachments) ? 0 : attachments.size();
    }
}
