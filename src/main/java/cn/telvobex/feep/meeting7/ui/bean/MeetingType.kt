package cn.telvobex.feep.meeting7.ui.bean

/**
 * A kind of meeting.
 */
open class MeetingType {
    var id: String? = null
    var name: String? = null
}
