package cn.telvobex.feep.meeting7.ui.bean

/**
 * A booking of a room on one day: the server gives the times as "HH:mm", the repository turns
 * them into "yyyy-MM-dd HH:mm:ss".
 */
class RoomUsage {
    var id: String = ""
    var startTime: String = ""
    var endTime: String = ""
}
