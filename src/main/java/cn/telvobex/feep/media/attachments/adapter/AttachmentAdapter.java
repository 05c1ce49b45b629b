/*
 * Shows a list of attachments as recycler rows, with a selection list kept beside the attachment
 * list and, for network attachments, download state read from a progress provider.
 * onBindViewHolder fills each row from the attachment, the current selection and the cached file
 * or progress. It then wires taps to private handlers, which update the selection or the download
 * icon and report to the listener. Long presses, checkbox taps, toggleSelection, selectAll and
 * clearSelection all change the selection, but only some of them rebind rows, so callers of the
 * others must refresh the list themselves. getItemCount reports zero until setAttachments is
 * called.
 */
package cn.telvobex.feep.media.attachments.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.common.utils.FileUtil;
import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;
import cn.telvobex.feep.media.attachments.callback.AttachmentDownloadListener;
import cn.telvobex.feep.media.attachments.callback.AttachmentProgressProvider;
import cn.telvobex.feep.media.common.AttachmentUtils;
import cn.telvobex.feep.media.common.FileIcons;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentViewHolder> {
    private List<Attachment> attachments;
    /**
     * Selected items in the order they were picked. Every add is guarded by a contains check, so
     * each attachment appears at most once, compared by equals.
     */
    private final List<Attachment> selectedAttachments = new ArrayList<>();
    /**
     * When true, rows show checkboxes and taps on the download icon are ignored. Changing it does
     * not rebind rows, so callers must notify the adapter.
     */
    private boolean editable;

    private AttachmentDownloadListener itemListener;
    /**
     * Optional. When it is null, no progress views appear and network rows show only their size
     * and cached state.
     */
    private AttachmentProgressProvider progressProvider;

    private void handleItemClick(int position, Attachment attachment, View v) {
        if (itemListener != null) itemListener.onAttachmentItemClick(position, attachment);
    }

    /**
     * Adds the item to the selection only when a listener exists, then lets the listener act on
     * it. Returning true consumes the long press, so the plain click handler does not also run.
     */
    private boolean handleItemLongClick(Attachment attachment, View v) {
        if (itemListener != null) {
            if (!selectedAttachments.contains(attachment)) selectedAttachments.add(attachment);
            itemListener.onAttachmentAction(attachment);
        }
        return true;
    }

    /**
     * Flips both the checkbox and the selection directly instead of calling notifyItemChanged. It
     * then calls onRefresh so the surrounding UI, such as a selected count, can update.
     */
    private void handleCheckClick(Attachment attachment, AttachmentViewHolder viewHolder, View v) {
        if (selectedAttachments.contains(attachment)) {
            viewHolder.checkBox.setChecked(false);
            selectedAttachments.remove(attachment);
        } else {
            viewHolder.checkBox.setChecked(true);
            selectedAttachments.add(attachment);
        }

        if (itemListener != null) itemListener.onRefresh();
    }

    /**
     * Swaps the pause and restart icons in place and flips the tag, so the row shows the tap's
     * result before the next bind reads real progress.
     */
    private void handleDownloadClick(AttachmentViewHolder viewHolder, Attachment attachment, View v) {
        // In edit mode the download control does nothing.
        if (editable) return;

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
     * Replaces the list by reference and rebinds every row. The existing selection is kept even if
     * its items are no longer in the new list.
     */
    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
        notifyDataSetChanged();
    }

    public void setProgressProvider(AttachmentProgressProvider provider) {
        this.progressProvider = provider;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setItemListener(AttachmentDownloadListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Unlike handleCheckClick, this rebinds the row at position, which redraws its checkbox from
     * the selection.
     */
    public void toggleSelection(int position, Attachment attachment) {
        if (selectedAttachments.contains(attachment)) {
            selectedAttachments.remove(attachment);
        } else {
            selectedAttachments.add(attachment);
        }
        notifyItemChanged(position);
    }

    /**
     * Only empties the list; rows keep their old checkbox state until something rebinds them.
     */
    public void clearSelection() {
        selectedAttachments.clear();
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public int getSelectedCount() {
        return selectedAttachments.size();
    }

    /**
     * Returns the adapter's own list, so changes made through it alter the selection directly.
     */
    public List<Attachment> getSelectedAttachments() {
        return selectedAttachments;
    }

    public boolean isEditable() {
        return editable;
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ms_item_attachment, viewGroup, false);
        return new AttachmentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AttachmentViewHolder viewHolder, int position) {
        // A null entry returns before any view or listener is set.
        Attachment attachment = attachments.get(position);
        if (attachment == null) return;
        viewHolder.fileIcon.setImageResource(FileIcons.getIconRes(attachment.type));
        viewHolder.fileName.setText(attachment.name);
        viewHolder.checkBox.setChecked(selectedAttachments.contains(attachment));
        viewHolder.checkBox.setVisibility(editable ? View.VISIBLE : View.GONE);
        // A network row shows the cached file's actual length when a cached file exists. Otherwise
        // it shows the declared size, hidden when that size is 0.
        if (attachment instanceof NetworkAttachment) {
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

            // An unfinished progress dims the icon and shows the pause/restart control and the
            // progress bar; a finished or absent one hides them. Each branch sets every view it
            // touches, so a recycled row does not keep another item's state.
            DownloadProgress progress = progressProvider == null ? null : progressProvider.downloadProgress(attachment);
            if (progress != null && !progress.isFinished()) {
                viewHolder.fileIcon.setColorFilter(Color.parseColor("#88FFFFFF"));
                viewHolder.downloadStateIcon.setVisibility(View.VISIBLE);
                // handleDownloadClick reads this tag: 1 while downloading, 0 while paused.
                viewHolder.downloadStateIcon.setTag(progress.isDownloading() ? 1 : 0);
                viewHolder.downloadStateIcon.setImageResource(progress.isDownloading() ? R.mipmap.ms_icon_download_state_pause : R.mipmap.ms_icon_download_state_restart);
                viewHolder.downloadSuccessIcon.setVisibility(View.GONE);
                viewHolder.downloadProgressBar.setVisibility(View.VISIBLE);
                viewHolder.downloadProgressBar.setProgress(progress.getProgress());
            } else {
                // Color 0 is fully transparent, which clears the visible tint left by an earlier
                // bind of this view.
                viewHolder.fileIcon.setColorFilter(0);
                viewHolder.downloadStateIcon.setVisibility(View.GONE);
                viewHolder.downloadProgressBar.setVisibility(View.GONE);
            }
        } else {
            viewHolder.fileSize.setText(FileUtil.getFileSize(attachment.size));
            viewHolder.fileIcon.setColorFilter(0);
            viewHolder.downloadStateIcon.setVisibility(View.GONE);
            viewHolder.downloadSuccessIcon.setVisibility(View.GONE);
            viewHolder.downloadProgressBar.setVisibility(View.GONE);
        }

        // The lambdas capture position and attachment at bind time, so a tap reports the values
        // from this row's latest bind.
        viewHolder.itemView.setOnClickListener(v -> handleItemClick(position, attachment, v));
        viewHolder.itemView.setOnLongClickListener(v -> handleItemLongClick(attachment, v));
        viewHolder.checkBox.setOnClickListener(v -> handleCheckClick(attachment, viewHolder, v));
        viewHolder.downloadStateIcon.setOnClickListener(v -> handleDownloadClick(viewHolder, attachment, v));
    }

    @Override
    public int getItemCount() {
        return attachments == null ? 0 : attachments.size();
    }

    /**
     * false clears the whole selection; true appends each attachment not yet selected. For
     * example, with A, B and C listed and B already picked, the selection becomes B, A, C. Both
     * paths rebind every row.
     */
    public void selectAll(boolean isSelectAll) {
        if (!isSelectAll) {
            selectedAttachments.clear();
            notifyDataSetChanged();
        } else {
            for (Attachment attachment : attachments) {
                if (!selectedAttachments.contains(attachment)) {
                    selectedAttachments.add(attachment);
                }
            }
            notifyDataSetChanged();
        }
    }
}
