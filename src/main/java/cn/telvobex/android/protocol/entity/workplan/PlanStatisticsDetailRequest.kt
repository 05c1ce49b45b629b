/*
 * A RequestContent in the WorkPlanRequest namespace with method "awokePostList", an id and a date.
 */
package cn.telvobex.android.protocol.entity.workplan

import cn.telvobex.feep.core.network.request.RequestContent

class PlanStatisticsDetailRequest(val id: String, val date: String): RequestContent() {

    val method = "awokePostList"

    override fun getNameSpace() = "WorkPlanRequest"
}
