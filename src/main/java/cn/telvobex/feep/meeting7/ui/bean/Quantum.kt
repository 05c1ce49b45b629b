package cn.telvobex.feep.meeting7.ui.bean

/**
 * A free stretch of a room's day, "HH:mm" to "HH:mm".
 */
class Quantum {
    var startTime: String? = null
    var endTime: String? = null
}
