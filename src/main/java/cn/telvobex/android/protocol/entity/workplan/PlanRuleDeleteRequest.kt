/*
 * Carries only the rule id, which may be null, and a fixed target; getNameSpace returns
 * WorkPlanRequest.
 */
package cn.telvobex.android.protocol.entity.workplan

import cn.telvobex.feep.core.network.request.RequestContent

/**
 * Deletes a work plan rule.
 */
class PlanRuleDeleteRequest(val id: String?) : RequestContent() {

    private val target = "getPlanRuleDelete"

    override fun getNameSpace() = "WorkPlanRequest"
}
