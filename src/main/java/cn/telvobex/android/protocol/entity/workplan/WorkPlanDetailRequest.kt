package cn.telvobex.android.protocol.entity.workplan

import cn.telvobex.feep.core.network.request.RequestContent

/**
 * Asks for one work plan, and marks the message it was opened from (msgId) read.
 */
class WorkPlanDetailRequest : RequestContent() {

    private val target = "getWorkPlanDetail"
    var id: String? = null
    var msgId: String? = null

    override fun getNameSpace() = "WorkPlanRequest"
}
