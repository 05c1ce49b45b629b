package cn.telvobex.feep.meeting7.ui.bean

/**
 * An attendee's answer to a meeting.
 */
class MeetingReply {
    var userId: String? = null
    var userName: String? = null
    var status: String? = null
    var content: String? = null
    var time: String? = null
}
