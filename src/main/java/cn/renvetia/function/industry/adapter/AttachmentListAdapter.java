/*
 * Shows network attachments as list rows with a type icon, name, optional time, size and download
 * state. For each row, onChildBindViewHolder checks the local cache to pick the size to show. It
 * then asks the optional progress provider whether a download is under way, which decides whether
 * the pause/restart icon and progress bar appear. Row taps and state-icon taps go to the listener.
 * The state icon's integer tag is the state shared between binding and onDownloadToggle, and
 * onDownloadToggle calls the listener without a null check, so the listener has to be set before
 * that icon can be tapped.
 */
package cn.renvetia.function.industry.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter2;
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.utils.FileUtil;
import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.callback.AttachmentClickListener;
import cn.telvobex.feep.media.attachments.callback.AttachmentProgressProvider;
import cn.telvobex.feep.media.attachments.adapter.AttachmentViewHolder;
import cn.telvobex.feep.media.common.AttachmentUtils;
import cn.telvobex.feep.media.common.FileIcons;

import java.io.File;
import java.util.List;

public class AttachmentListAdapter extends BaseRecyclerAdapter2<NetworkAttachment> {

    /**
     * Optional source of live download progress; while it is null, every row is drawn as not
     * downloading.
     */
    private AttachmentProgressProvider progressProvider;
    private AttachmentClickListener listener;

    /**
     * Does nothing when no listener is set; the view argument is not used.
     */
    private void onItemClick(int position, Attachment attachment, View view) {
        if (listener != null) listener.onAttachmentItemClick(position, attachment);
    }

    private void onDownloadToggle(AttachmentViewHolder holder, Attachment attachment, View view) {
        // Tag 1 means the download is running (pause icon), 0 means it is stopped (restart icon);
        // binding sets it from the progress. Flipping both the icon and the tag here lets the next
        // tap reverse the action without waiting for a rebind, e.g. tag 1 → stop reported, restart
        // icon, tag 0.
        int tag = (int) holder.downloadStateIcon.getTag();
        if (tag == 1) {
            this.listener.onAttachmentDownloadStopped(attachment);
            holder.downloadStateIcon.setImageResource(R.mipmap.ms_icon_download_state_restart);
            holder.downloadStateIcon.setTag(0);
        } else {
            this.listener.onAttachmentDownloadResume(attachment);
            holder.downloadStateIcon.setImageResource(R.mipmap.ms_icon_download_state_pause);
            holder.downloadStateIcon.setTag(1);
        }
    }

    @Override
    public AttachmentViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ms_item_attachment, parent, false);
        return new AttachmentViewHolder(view);
    }

    /**
     * Returns the list the adapter binds from, not a copy built here.
     */
    public List<NetworkAttachment> getDataList() {
        return dataList;
    }

    public void setProgressProvider(AttachmentProgressProvider progressProvider) {
        this.progressProvider = progressProvider;
    }

    public void setListener(AttachmentClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AttachmentViewHolder viewHolder = (AttachmentViewHolder) holder;
        final Attachment attachment = dataList.get(position);
        viewHolder.fileIcon.setImageResource(FileIcons.getIconRes(attachment.type));
        viewHolder.fileName.setText(attachment.name);
        // The selection box is never used in this adapter, so it is hidden on every bind.
        viewHolder.checkBox.setVisibility(View.GONE);
        // TextUtils.isEmpty treats null and "" alike, so rows with no time hide the field
        // entirely.
        viewHolder.fileTime.setVisibility(TextUtils.isEmpty(attachment.time) ? View.GONE : View.VISIBLE);
        viewHolder.fileTime.setText(attachment.time);

        // A null file means the attachment is not cached: the declared size is shown, or hidden
        // when it is 0. A cached file shows its real length on disk and the success icon.
        File file = AttachmentUtils.getCachedFile(attachment);
        if (file == null) {// 未下载
            viewHolder.fileSize.setVisibility(attachment.size == 0 ? View.GONE : View.VISIBLE);
            viewHolder.fileSize.setText(FileUtil.getFileSize(attachment.size));
            viewHolder.downloadSuccessIcon.setVisibility(View.GONE);
        } else {
            viewHolder.fileSize.setVisibility(View.VISIBLE);
            viewHolder.downloadSuccessIcon.setVisibility(View.VISIBLE);
            viewHolder.fileSize.setText(FileUtil.getFileSize(file.length()));
        }

        // Progress is null when there is no provider or the provider has none for this attachment;
        // finished progress counts as not downloading, so completed items fall to the else branch.
        DownloadProgress progress = progressProvider == null ? null : progressProvider.downloadProgress(attachment);
        boolean isDownloading = progress != null && !progress.isFinished();
        if (isDownloading) {
            // The translucent white filter dims the type icon during a download; the else branch
            // clears it with 0 so a recycled row does not stay dimmed.
            viewHolder.fileIcon.setColorFilter(Color.parseColor("#88FFFFFF"));
            viewHolder.downloadStateIcon.setVisibility(View.VISIBLE);
            // The tag written here is what onDownloadToggle reads to decide whether a tap stops or
            // resumes.
            viewHolder.downloadStateIcon.setTag(progress.isDownloading() ? 1 : 0);
            viewHolder.downloadStateIcon.setImageResource(progress.isDownloading() ? R.mipmap.ms_icon_download_state_pause : R.mipmap.ms_icon_download_state_restart);
            viewHolder.downloadSuccessIcon.setVisibility(View.GONE);
            viewHolder.downloadProgressBar.setVisibility(View.VISIBLE);
            FELog.i(attachment.name + " : " + progress.getProgress());
            viewHolder.downloadProgressBar.setProgress(progress.getProgress());

        } else {
            viewHolder.fileIcon.setColorFilter(0);
            viewHolder.downloadStateIcon.setVisibility(View.GONE);
            viewHolder.downloadProgressBar.setVisibility(View.GONE);
        }

        // The position is captured at bind time, so the listener receives the index the row had
        // when it was last bound.
        viewHolder.itemView.setOnClickListener(v -> onItemClick(position, attachment, v));

        viewHolder.downloadStateIcon.setOnClickListener(v -> onDownloadToggle(viewHolder, attachment, v));

    }
}
