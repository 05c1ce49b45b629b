package cn.telvobex.feep.meeting7.ui.bean

import java.io.Serializable

/**
 * The room a selection screen books.
 */
class RoomInfo(val roomId: String, val name: String?) : Serializable
