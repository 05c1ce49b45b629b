/*
 * Declares the display side of a plan detail screen: the full detail, a summary, replies and
 * attachments, the empty and error states, loading, refreshing and whether it can be edited. The
 * reply and attachment lists may be null, and so may their elements.
 */
package cn.telvobex.feep.workplan7.view2

import android.app.Activity
import cn.telvobex.android.protocol.entity.workplan.WorkPlanDetailResponse
import cn.telvobex.android.protocol.model.Reply
import cn.telvobex.feep.media.attachments.bean.Attachment

/**
 * Description: 计划详情的相应内容
 */
interface PlanDetailView {
    /**
     * Takes the same non-null response type as showDetailSummary.
     */
    fun showDetail(detail: WorkPlanDetailResponse)

    fun showEmptyView()

//  详情的附件信息
    fun showAttachments(attachments: MutableList<out Attachment?>?)

//  获取Activity
    val activity: Activity

    fun resetView()

//  显示请求错误的Code
    fun showErrorCode(code: Int)

//  是否显示编辑对话框
    fun setEditable(editable: Boolean)

//  显示加载框
    fun showLoading(loading: Boolean)

//  显示详情信息
    fun showDetailSummary(detail: WorkPlanDetailResponse)

//  显示回复信息
    fun showReplies(list: MutableList<out Reply?>?)

//  隐藏刷新框
    fun hideRefreshing()
}
