package cn.telvobex.feep.workplan7.model

/**
 * The filter of the work plan list: the users (ids comma separated), the plan type and the time
 * range (milliseconds).
 */
class PlanFilterContent {
    var userIDs: String? = null
    var type: Int? = null
    var startTime: Long? = null
    var endTime: Long? = null
}
