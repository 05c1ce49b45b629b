package cn.telvobex.feep.meeting7.ui.bean

/**
 * A meeting being written or edited.
 */
class MeetingModel {
    var id: String? = null
    var title: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var roomId: String? = null
    var roomName: String? = null
    var content: String? = null
}
