package cn.telvobex.android.protocol.entity.plan7

import cn.telvobex.feep.core.network.request.RequestContent

/**
 * Asks for the work plan rules of the user, sent with the WorkPlanRequest namespace.
 */
class PlanRuleListRequest : RequestContent() {

    private val target = "getPlanRuleList"

    override fun getNameSpace() = "WorkPlanRequest"
}
