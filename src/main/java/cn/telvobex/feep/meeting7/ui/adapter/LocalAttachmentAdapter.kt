/*
 * Binds attachments to rows that show a type icon, the name, a size label and a remove button.
 * Taps on the row and on the remove button go to separate callbacks set by the owner. The adapter
 * never changes its list itself, so removal is left to the caller, which then passes the new list
 * through setAttachments.
 */
package cn.telvobex.feep.meeting7.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.core.common.utils.FileUtil
import cn.telvobex.feep.media.attachments.bean.Attachment
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment
import cn.telvobex.feep.media.common.AttachmentUtils
import cn.telvobex.feep.media.common.FileIcons
import cn.telvobex.feep.meeting7.R

/**
 * 本地附件列表适配器
 */
class LocalAttachmentAdapter : RecyclerView.Adapter<LocalAttachmentAdapter.LocalAttachmentViewHolder>() {
    private var attachments: MutableList<Attachment>? = null

    private var removeClickListener: ((Attachment) -> Unit)? = null
    private var itemClickListener: ((Attachment) -> Unit)? = null

    override fun onBindViewHolder(holder: LocalAttachmentViewHolder, position: Int) {
        val attachment = attachments!![position]
        // The icon resource is chosen from the attachment's type alone.
        holder.icon.setImageResource(FileIcons.getIconRes(attachment.type))
        holder.nameView.text = attachment.name
        // A network attachment has a size only once it is cached locally. In that case the cached
        // file's length is shown; otherwise the label is hidden. Other attachments show their own
        // size field.
        if (attachment is NetworkAttachment) {
            val file = AttachmentUtils.getCachedFile(attachment)
            if (file != null) {
                holder.sizeView.visibility = View.VISIBLE
                holder.sizeView.text = FileUtil.getFileSize(file.length())
            } else {
                holder.sizeView.visibility = View.GONE
            }
        } else {
            // Visibility is set in every branch because a recycled row may still be GONE from a
            // network attachment bound to it earlier.
            holder.sizeView.visibility = View.VISIBLE
            holder.sizeView.text = FileUtil.getFileSize(attachment.size)
        }

        // Listeners are reattached on every bind so a recycled row reports the attachment it now
        // shows, not the one it held before.
        holder.removeIcon.setOnClickListener {
            removeClickListener?.invoke(attachment)
        }

        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(attachment)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalAttachmentViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.nms_item_meeting_attachments, parent, false)
        return LocalAttachmentViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so binding is never asked for before setAttachments
        // supplies data.
        return if (attachments == null) 0 else attachments!!.size
    }

    /**
     * Keeps the caller's list reference rather than a copy, then redraws all rows.
     */
    fun setAttachments(attachments: MutableList<Attachment>?) {
        this.attachments = attachments

        notifyDataSetChanged()
    }

    fun setRemoveClickListener(listener: ((Attachment) -> Unit)?) {
        this.removeClickListener = listener
    }

    fun setItemClickListener(func: (Attachment) -> Unit) {
        this.itemClickListener = func
    }

    inner class LocalAttachmentViewHolder internal constructor(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        internal val icon: ImageView
        internal val removeIcon: ImageView
        internal val nameView: TextView
        internal val sizeView: TextView

        /**
         * The four child views are looked up once per holder instead of on each bind.
         */
        init {
            icon = itemView.findViewById(R.id.nmsIvIcon)
            removeIcon = itemView.findViewById(R.id.nmsIvX)
            nameView = itemView.findViewById(R.id.nmsTvName)
            sizeView = itemView.findViewById(R.id.nmsTvSize)
        }
    }
}
