/*
 * Declares the display side of one plan's content: the plan itself, image, video and document
 * lists, attachments, messages, loading and request state. The image, video and document lists are
 * typed as Contact, and all of them may be null.
 */
package cn.telvobex.feep.workplan7.view2

import android.app.Activity
import cn.telvobex.feep.core.user.contact.Contact
import cn.telvobex.feep.media.attachments.bean.Attachment
import cn.telvobex.feep.workplan7.model.PlanContent

/**
 * Description: 计划的内容
 */
interface PlanContentView {
    fun showPlanContent(plan: PlanContent)

//  计划的照片
    fun showImages(images: MutableList<out Contact>?)

//  计划的视频
    fun showVideos(videos: MutableList<out Contact>?)

//  计划的文件
    fun showDocuments(document: MutableList<out Contact>?)

//  计划的附件
    fun showAttachments(attachments: ArrayList<Attachment>?)

    /**
     * A read-only, non-null Activity that every implementation must supply.
     */
    val activity: Activity

    fun showMessage(message: String)

//  请求完成
    fun refreshData()

//  显示正在加载页面
    fun showLoading()

//  隐藏正在加载页面
    fun hideLoading()

//  设置请求状态
    fun setRequestState(state: Int)
}
