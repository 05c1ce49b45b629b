/*
 * Holds the AttachmentView found in an inflated list row, so adapters can bind attachment data to
 * it without repeated lookups.
 */
package cn.telvobex.feep.meeting7.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.ui.component.AttachmentView

class AttachmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val attachmentView: AttachmentView = itemView.findViewById(R.id.attachmentItemView)
}
