package cn.telvobex.android.protocol.entity.workplan

import cn.telvobex.feep.core.network.request.RequestContent

/**
 * Asks for a page of the work plans waiting to be sent.
 */
class WorkPlanWaitSendListRequest(val page: String?, val pageSize: String?) : RequestContent() {

    private val target = "getWorkPlanWaitSendList"

    override fun getNameSpace() = "WorkPlanRequest"
}
