/*
 * Shows network attachments in rows built from AttachmentViewHolder, handing each item to its
 * AttachmentView for display. setItems replaces the list and redraws it. Taps report the
 * attachment together with the view that was tapped.
 */
package cn.telvobex.feep.meeting7.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.media.attachments.bean.Attachment
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment
import cn.telvobex.feep.meeting7.R

class NetworkAttachmentAdapter : RecyclerView.Adapter<AttachmentViewHolder>() {

    private var items: List<NetworkAttachment>? = null
    private var attachmentClickListener: ((Attachment, View) -> Unit)? = null

    fun setItems(dataSource: List<NetworkAttachment>) {
        this.items = dataSource
        notifyDataSetChanged()
    }

    fun setAttachmentClickListener(listener: ((Attachment, View) -> Unit)?) {
        this.attachmentClickListener = listener
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        // The position captured at bind time is read when the tap happens, so the list must still
        // hold that index then.
        holder.attachmentView.setOnClickListener {
            attachmentClickListener?.invoke(items!![position], holder.attachmentView)
        }
        holder.attachmentView.setAttachment(items!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        return AttachmentViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_attachment_view, parent, false))
    }

    override fun getItemCount(): Int {
        // Null or empty lists yield no rows.
        return if (CommonUtil.isEmptyList(items)) 0 else items?.size ?: 0
    }
}
