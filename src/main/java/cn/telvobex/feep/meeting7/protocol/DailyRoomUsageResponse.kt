package cn.telvobex.feep.meeting7.protocol

import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.meeting7.ui.bean.RoomUsage

/**
 * The bookings of a meeting room on one day.
 */
class DailyRoomUsageResponse : ResponseContent() {

    var data: Data? = null

    class Data {
        var usages: List<RoomUsage>? = null
    }
}
