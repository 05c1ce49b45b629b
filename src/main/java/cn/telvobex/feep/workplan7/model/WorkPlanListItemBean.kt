package cn.telvobex.feep.workplan7.model

/**
 * One work plan of a list: its title, who sent it when, its status, whether it is new, and the
 * section it is grouped under.
 */
class WorkPlanListItemBean {
    var id: String? = null
    var sendUserId: String? = null
    var sendUser: String? = null
    var title: String? = null
    var status: String? = null
    var sendTime: String? = null
    var news: Boolean = false
    var sectionName: String? = null
}
