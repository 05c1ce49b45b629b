package cn.telvobex.feep.meeting7.ui.bean

/**
 * A meeting room in the room list: its state on the day asked for ("关闭" when closed) and the
 * time quantums still free for booking.
 */
class MeetingRoomDescription {
    var id: String? = null
    var name: String? = null
    var address: String? = null
    var status: String? = null
    var usableQuantums: List<Quantum>? = null
}
