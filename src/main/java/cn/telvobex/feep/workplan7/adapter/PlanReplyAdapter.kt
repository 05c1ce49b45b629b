/*
 * Shows replies as rows with the sender's name followed by a full-width colon, the reply content,
 * and the send time formatted by DateUtil.formatTimeForDetail. The replies list is a plain
 * property, so whoever assigns it must also tell the adapter to refresh.
 */
package cn.telvobex.feep.workplan7.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telvobex.android.protocol.model.Reply
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.DateUtil

import com.govparks.parksonline.R

import java.text.SimpleDateFormat

import kotlinx.android.synthetic.main.plan_view_reply_child_item.view.*

class PlanReplyAdapter(dateFormat: SimpleDateFormat?) : RecyclerView.Adapter<PlanReplyAdapter.ReplyViewHolder>() {

    // While this is null the adapter shows no rows, because getItemCount returns 0.
    var replies: List<Reply>? = null

    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        val itemView = holder.itemView

        val reply = replies!![position]
        // The full-width colon separates the sender name from the content shown next to it.
        itemView.tvName.text = reply.sendUser + "："
        itemView.tvReplyContent.text = reply.content
        itemView.tvReplyTime.text = DateUtil.formatTimeForDetail(reply.sendTime)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.plan_view_reply_child_item, parent, false)
        return ReplyViewHolder(itemView)
    }

    // Returns 0 when CommonUtil.isEmptyList reports the list as empty; otherwise it returns the
    // list's size.
    override fun getItemCount(): Int = if (CommonUtil.isEmptyList(replies)) 0 else replies!!.size

    class ReplyViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView)
}
