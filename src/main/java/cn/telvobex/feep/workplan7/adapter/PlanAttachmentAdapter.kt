/*
 * Shows a list of attachments as rows with a file-type icon, a name and a size, and lets the user
 * open or delete them. For network attachments each bind checks for a locally cached copy and asks
 * the progress provider for download state. It then chooses between the plain size, a downloaded
 * mark, or a dimmed icon with a progress bar and a pause or restart icon. The delete button
 * changes the list passed to the constructor directly, tells deleteListener, then rebinds every
 * row.
 */
package cn.telvobex.feep.workplan7.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telvobex.feep.core.common.FELog
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.FileUtil
import cn.telvobex.feep.media.attachments.bean.Attachment
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment
import cn.telvobex.feep.media.attachments.callback.AttachmentClickListener
import cn.telvobex.feep.media.attachments.callback.AttachmentProgressProvider
import cn.telvobex.feep.media.common.AttachmentUtils
import cn.telvobex.feep.media.common.FileIcons

import com.hyphenate.chatui.R

import kotlinx.android.synthetic.main.plan_view_attachment_item.view.*

class PlanAttachmentAdapter(private val attachments: ArrayList<Attachment>?,
                            private val downloader: AttachmentProgressProvider?,
                            private val itemClickListener: AttachmentClickListener?,
                            private val editable: Boolean?) : RecyclerView.Adapter<PlanAttachmentAdapter.AttachmentViewHolder>() {

    // Optional and set after construction; while it is null, deletions still change the list but
    // nobody is told.
    var deleteListener: AttachmentRemoveListener? = null

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        FELog.e("PlanAttachmentAdapter--> onBindViewHolder -->$position")
        val containerView = holder.itemView
        // A null editable counts as not editable, so the delete icon is hidden.
        containerView.ivDelete.visibility = if (editable == true) View.VISIBLE else View.GONE
        val attachment = attachments!![position]
        containerView.ivFile.setImageResource(FileIcons.getIconRes(attachment.type))
        containerView.tvFileName.text = attachment.name
        if (attachment is NetworkAttachment) {
            val cachedFile = AttachmentUtils.getCachedFile(attachment)
            // With no cached copy the declared size is shown; a size of 0 makes the text INVISIBLE
            // rather than GONE, so the row keeps its layout.
            if (cachedFile == null) {
                containerView.tvFileSize.visibility = if (attachment.size == 0L) View.INVISIBLE else View.VISIBLE
                containerView.tvFileSize.text = FileUtil.getFileSize(attachment.size)
                containerView.ivDownSuccess.visibility = View.GONE
            } else {
                containerView.tvFileSize.visibility = View.VISIBLE
                // With a cached copy, the size comes from the cached file's real length instead of
                // the declared size.
                containerView.tvFileSize.text = FileUtil.getFileSize(cachedFile.length())
                containerView.ivDownSuccess.visibility = View.VISIBLE
            }

            // Progress is null when there is no downloader, which the check below treats like a
            // finished download.
            val progress = downloader?.downloadProgress(attachment)
            if (progress != null && !progress.isFinished()) {
                // A translucent white filter dims the icon while a download is unfinished.
                containerView.ivFile.setColorFilter(Color.parseColor("#88FFFFFF"))
                containerView.ivDownState.visibility = View.VISIBLE
                // The tag stores 1 while downloading and 0 when stopped, matching the pause or
                // restart icon set on the next line.
                containerView.ivDownState.tag = if (progress.isDownloading()) 1 else 0
                containerView.ivDownState.setImageResource(if (progress.isDownloading()) R.mipmap.ms_icon_download_state_pause else R.mipmap.ms_icon_download_state_restart)
                containerView.ivDownSuccess.visibility = View.GONE
                containerView.progressBar.visibility = View.VISIBLE
                containerView.progressBar.setProgress(progress.getProgress())
            } else {
                // Rows are recycled, so the dimming, state icon and progress bar left by an
                // earlier row must be cleared here.
                containerView.ivFile.setColorFilter(0)
                containerView.ivDownState.visibility = View.GONE
                containerView.progressBar.visibility = View.GONE
            }
        } else {
            // Local attachments have no download state, so every download view is reset for the
            // recycled row.
            containerView.tvFileSize.text = FileUtil.getFileSize(attachment.size)
            containerView.ivFile.setColorFilter(0)
            containerView.ivDownSuccess.visibility = View.GONE
            containerView.ivDownState.visibility = View.GONE
            containerView.progressBar.visibility = View.GONE
        }

        // Click handlers are set again on each bind, so they replace the ones from whichever item
        // this row showed before.
        containerView.setOnClickListener { itemClickListener?.onAttachmentItemClick(position, attachment) }
        containerView.ivDelete.setOnClickListener {
            // The attachment is removed from the shared list by equality; notifyDataSetChanged
            // then rebinds all rows, so the positions held by click handlers match the shorter
            // list.
            attachments?.remove(attachment)
            deleteListener?.onAttachmentRemoved(attachment)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanAttachmentAdapter.AttachmentViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(com.govparks.parksonline.R.layout.plan_view_attachment_item, parent, false)
        return AttachmentViewHolder(itemView)
    }

    // When CommonUtil.isEmptyList reports the list as empty, the count is 0; otherwise it is the
    // list's size.
    override fun getItemCount(): Int = if (CommonUtil.isEmptyList(attachments)) {
        0
    } else {
        attachments!!.size
    }

    class AttachmentViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView)

    // Called after an attachment has already been removed from the adapter's list.
    interface AttachmentRemoveListener {
        fun onAttachmentRemoved(attachment: Attachment)
    }

}
