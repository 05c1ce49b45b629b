package cn.telvobex.android.protocol.entity.workplan

import cn.telvobex.feep.core.network.request.RequestContent

/**
 * Asks for a page of work plans, sent by the user ("0") or to the user, filtered by users, type
 * and time.
 */
class PlanListRequest : RequestContent() {

    private val target = "getPlanList"
    var mySend: String? = null
    var page: String? = null
    var pageSize: String? = null
    var userId: String? = null
    var type: String? = null
    var startTime: String? = null
    var endTime: String? = null

    override fun getNameSpace() = "WorkPlanRequest"
}
