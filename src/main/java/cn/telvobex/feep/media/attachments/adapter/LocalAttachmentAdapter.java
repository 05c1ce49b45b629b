/*
 * Shows locally held attachments with the same row layout as the other adapters, with every
 * download control hidden. A selection list lives beside the attachment list; long presses,
 * checkbox taps, toggleSelection and selectAll change it. The listener hears item clicks,
 * long-press actions and refresh requests. Only toggleSelection, selectAll and setAttachments
 * rebind rows, so callers of clearSelection or setEditable must notify the adapter themselves.
 */
package cn.telvobex.feep.media.attachments.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.FileUtil;
import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.callback.AttachmentItemListener;
import cn.telvobex.feep.media.common.FileIcons;

import java.util.ArrayList;
import java.util.List;

public class LocalAttachmentAdapter extends RecyclerView.Adapter<AttachmentViewHolder> {

    private List<Attachment> attachments;
    /**
     * Each attachment appears at most once, because every add is preceded by a contains check
     * based on equals.
     */
    private final List<Attachment> selectedAttachments = new ArrayList<>();
    private boolean editable;

    private AttachmentItemListener itemListener;

    private void handleItemClick(int position, Attachment attachment, View v) {
        if (itemListener != null) itemListener.onAttachmentItemClick(position, attachment);
    }

    /**
     * Selects the item only when a listener is present, then hands it to onAttachmentAction.
     * Returning true keeps the click handler from also firing.
     */
    private boolean handleItemLongClick(Attachment attachment, View v) {
        if (itemListener != null) {
            if (!selectedAttachments.contains(attachment)) {
                selectedAttachments.add(attachment);
            }
            itemListener.onAttachmentAction(attachment);
        }
        return true;
    }

    /**
     * Updates the checkbox in place rather than rebinding the row. It then calls onRefresh so the
     * surrounding UI can redraw counts or menus.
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

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
        notifyDataSetChanged();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setItemListener(AttachmentItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Rebinding the row at position redraws its checkbox from the updated selection.
     */
    public void toggleSelection(int position, Attachment attachment) {
        if (selectedAttachments.contains(attachment)) {
            selectedAttachments.remove(attachment);
        } else {
            selectedAttachments.add(attachment);
        }
        notifyItemChanged(position);
    }

    public void clearSelection() {
        selectedAttachments.clear();
    }

    public int getSelectedCount() {
        return selectedAttachments.size();
    }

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
        // A null entry leaves the row unbound.
        Attachment attachment = attachments.get(position);
        if (attachment == null) return;
        viewHolder.fileIcon.setImageResource(FileIcons.getIconRes(attachment.type));
        viewHolder.fileName.setText(attachment.name);
        viewHolder.checkBox.setChecked(selectedAttachments.contains(attachment));
        viewHolder.checkBox.setVisibility(editable ? View.VISIBLE : View.GONE);
        // A local row always shows the declared size and hides the download views. It also resets
        // the icon tint to transparent color 0, so the row starts from a known state.
        viewHolder.fileSize.setText(FileUtil.getFileSize(attachment.size));
        viewHolder.fileIcon.setColorFilter(0);
        viewHolder.downloadStateIcon.setVisibility(View.GONE);
        viewHolder.downloadSuccessIcon.setVisibility(View.GONE);
        viewHolder.downloadProgressBar.setVisibility(View.GONE);

        // Listeners are reattached on every bind, each capturing the current position and item.
        viewHolder.itemView.setOnClickListener(v -> handleItemClick(position, attachment, v));
        viewHolder.itemView.setOnLongClickListener(v -> handleItemLongClick(attachment, v));
        viewHolder.checkBox.setOnClickListener(v -> handleCheckClick(attachment, viewHolder, v));

    }

    @Override
    public int getItemCount() {
        // Returns zero when CommonUtil.isEmptyList reports the list empty, so nothing is shown
        // before setAttachments.
        return CommonUtil.isEmptyList(attachments) ? 0 : attachments.size();
    }

    /**
     * true appends only the attachments not yet selected, keeping earlier picks first; false
     * clears them all. Both paths rebind every row.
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
