/*
 * Shows a list of Reply objects as RecyclerView rows, each with the sender's avatar, name, content
 * and time, plus a nested list of sub-replies. One SimpleDateFormat is built when the adapter is
 * created and handed to every row's PlanReplyAdapter. Tapping a row's reply icon passes that
 * reply's id and row position to clickListener. replyList must be set before rows are bound.
 */
package cn.telvobex.feep.workplan7.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.android.protocol.model.Reply
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.image.loader.ImageLoader
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.DateUtil
import cn.telvobex.feep.workplan7.callback.ResultCallback
import kotlinx.android.synthetic.main.plan_view_reply_item.view.*
import java.text.SimpleDateFormat

class ReplyAdapter(private val context: Context) : RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder>() {
    var clickListener: ResultCallback? = null
    private var dateFormat: SimpleDateFormat? = null
    var replyList: List<Reply>? = null

    init {
        this.dateFormat = SimpleDateFormat(CoreZygote.getContext().getString(com.hyphenate.chatui.R.string.time_format_yMdhm))
    }

    /**
     * Each holder sets up its nested list once, with a vertical layout manager and nested
     * scrolling turned off, so the sub-replies scroll with the outer list.
     */
    class ReplyViewHolder(containerView: View, context: Context) : RecyclerView.ViewHolder(containerView) {

        init {
            containerView.childReplyList.layoutManager = LinearLayoutManager(context)
            containerView.childReplyList.isNestedScrollingEnabled = false
        }

    }

    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        val containerView = holder.itemView
        // The !! throws if replyList is null.
        val reply = replyList!![position]
        val loginUserService = CoreZygote.getLoginUserServices()
        val serverAddress = loginUserService.getServerAddress()
        // The avatar URL is the login server address followed directly by the reply's image href.
        ImageLoader.loadAvatarImage(context, containerView.ivHead, serverAddress + reply.getSendUserImageHref(), reply.getSendUserID(), reply.getSendUser())
        containerView.tvName.text = reply.getSendUser()
        containerView.tvReplyContent.text = reply.getContent()
        containerView.tvReplyTime.text = DateUtil.formatTimeForDetail(reply.getSendTime())

        // A new child adapter is attached on every bind, so a recycled row does not keep the
        // sub-replies of its previous reply. An empty sub-reply list still gets an adapter, but
        // the list is hidden.
        val childAdapter = PlanReplyAdapter(dateFormat)
        if (CommonUtil.isEmptyList(reply.getSubReplies())) {
            containerView.childReplyList.adapter = childAdapter
            containerView.childReplyList.visibility = View.GONE
        } else {
            containerView.childReplyList.adapter = childAdapter
            childAdapter.replies = reply.getSubReplies()
            containerView.childReplyList.visibility = View.VISIBLE
        }
        // The position is captured when the row is bound and is not read again at click time.
        containerView.ivReply.setOnClickListener { v -> clickListener?.onResult(reply.getId(), position) }//以父回复的id作为标识
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(com.govparks.parksonline.R.layout.plan_view_reply_item, parent, false)
        return ReplyViewHolder(itemView, context)
    }

    override fun getItemCount(): Int {
        // The !! only runs after CommonUtil.isEmptyList has said the list is not empty.
        return if (CommonUtil.isEmptyList(replyList)) 0 else replyList!!.size
    }
}
