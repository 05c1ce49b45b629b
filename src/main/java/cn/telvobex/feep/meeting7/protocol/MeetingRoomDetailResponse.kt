package cn.telvobex.feep.meeting7.protocol

import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.meeting7.ui.bean.MeetingRoomDetailData

/**
 * The details of a meeting room.
 */
class MeetingRoomDetailResponse : ResponseContent() {

    var data: MeetingRoomDetailData? = null
}
