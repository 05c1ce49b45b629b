package cn.telvobex.feep.workplan7.view2

import android.app.Activity

/**
 * Description:工作计划详情Action
 */
interface PlanDetailActions {
    /**
     *  显示工作计划详情
     */
    fun loadPlanDetail(activity: Activity)

    /**
     *  打开回复页
     */
    fun openReplyPage(activity: Activity)

    /**
     * 延期
     */
    fun submitPlan(delayedEnd: String?, note: String, attachments: MutableList<String>?)

    /**
     *  作废
     */
    fun showRevokeDialog()

    /**
     * 取消显示提示框
     */
    fun dismissDialog()

    /**
     * 删除回复
     */
    fun deleteReply(replyId: String)
}
