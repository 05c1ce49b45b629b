/*
 * Declares an attachment flow tied to an Activity: start a pick with an Int request code, then
 * check and parse results that carry that code.
 */
package cn.telvobex.feep.workplan7.view2

import android.app.Activity
import android.content.Intent
import cn.telvobex.feep.media.attachments.bean.Attachment

/**
 * Because pickAttachment, canHandle and handleActivityResult all take a request code, one handler
 * can recognise its own results.
 */
interface AttachmentHandler {
    /**
     * 选择地点
     */
    fun pickAttachment(activity: Activity, requestCode: Int)

    /**
     * 当前RequestCode是否可以解析
     */
    fun canHandle(requestCode: Int):Boolean

    /**
     * 解析文件
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?):Boolean

    /**
     * 上传结果
     */
    fun uploadAttachments(activity: Activity, attachments: MutableList<out Attachment>?)

    fun release()
}
