package cn.telvobex.feep.meeting7.ui.bean

/**
 * A meeting in a meeting list.
 */
class MeetingDescription {
    var id: String? = null
    var title: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var roomName: String? = null
    var status: String? = null
}
