package cn.telvobex.feep.meeting7.protocol

import cn.telvobex.feep.core.network.request.RequestContent

/**
 * Asks for a page of meeting rooms with their free times on a day.
 */
class MeetingRoomListRequest private constructor(val date: String?, val pageIndex: Int) : RequestContent() {

    private val target = "getMeetingRoomList"

    companion object {
        @JvmStatic
        fun newInstance(date: String?, pageIndex: Int) = MeetingRoomListRequest(date, pageIndex)
    }
}
