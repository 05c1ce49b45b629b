package cn.telvobex.feep.meeting7.protocol

import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.meeting7.ui.bean.MeetingRoomData

/**
 * A page of meeting rooms and whether more pages follow.
 */
class MeetingRoomListResponse : ResponseContent() {

    var data: MeetingRoomData? = null
}
