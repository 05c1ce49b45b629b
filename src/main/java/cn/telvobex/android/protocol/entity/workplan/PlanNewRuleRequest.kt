package cn.telvobex.android.protocol.entity.workplan

import cn.telvobex.feep.core.network.request.RequestContent

/**
 * Creates a work plan rule, or changes the one with this id: who submits (users, comma
 * separated), how often (fqcy 1 day, 2 week, 3 month), in which time and when they are reminded.
 */
class PlanNewRuleRequest : RequestContent() {

    private val target = "getPlanNewRule"
    var id: String? = null
    var planType: String? = null
    var title: String? = null
    var fqcy: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var users: String? = null
    var awoke: String? = null
    var tips: String? = null

    override fun getNameSpace() = "WorkPlanRequest"
}
