package cn.telvobex.feep.meeting7.ui.bean

/**
 * One page of the meeting rooms of a day, as the room list answers it.
 */
class MeetingRoomData {
    var hasNextPage: Boolean = false
    var meetingRooms: MutableList<MeetingRoomDescription> = mutableListOf()
}
