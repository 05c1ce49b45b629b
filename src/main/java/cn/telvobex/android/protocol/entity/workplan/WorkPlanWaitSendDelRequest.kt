package cn.telvobex.android.protocol.entity.workplan

import cn.telvobex.feep.core.network.request.RequestContent

/**
 * Deletes work plans waiting to be sent (ids comma separated).
 */
class WorkPlanWaitSendDelRequest(val ids: String?) : RequestContent() {

    private val target = "getWorkPlanWaitSendDel"

    override fun getNameSpace() = "WorkPlanRequest"
}
