package cn.telvobex.feep.workplan7.model

/**
 * One work plan rule: its title and type, who submits (users, ids comma separated), how often
 * (fqcy 1 day, 2 week, 3 month), the submission time and when the users are reminded (awoke).
 */
class PlanStatisticsListItem {
    var id: String? = null
    var title: String? = null
    var planType: Int? = null
    var fqcy: Int? = null
    var startTime: String? = null
    var endTime: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var awoke: String? = null
    var users: String? = null
}
