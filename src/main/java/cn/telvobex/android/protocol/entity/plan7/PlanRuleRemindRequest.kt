/*
 * A RequestContent in the WorkPlanRequest namespace with method "awoke" and the id passed at
 * construction.
 */
package cn.telvobex.android.protocol.entity.plan7

import cn.telvobex.feep.core.network.request.RequestContent

class PlanRuleRemindRequest(private var mId: String): RequestContent() {

    private val method = "awoke"
    var id: String? = mId

    override fun getNameSpace() = "WorkPlanRequest"
}
