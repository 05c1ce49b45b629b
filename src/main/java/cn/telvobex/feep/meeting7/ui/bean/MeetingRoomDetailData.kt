package cn.telvobex.feep.meeting7.ui.bean

/**
 * The details of one meeting room.
 */
open class MeetingRoomDetailData {
    var id: String? = null
    var name: String? = null
    var address: String? = null
    var status: String? = null
    var capacity: String? = null
    var description: String? = null
}
