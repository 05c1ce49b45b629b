package cn.telvobex.feep.meeting7.protocol

import cn.telvobex.feep.core.network.request.RequestContent

/**
 * Asks for a meeting room: its details (requestDetail) or its bookings on one day
 * (requestDailyUsage).
 */
class MeetingUsageRequest private constructor(private val target: String, val roomId: String?, val date: String?) : RequestContent() {

    companion object {
        @JvmStatic
        fun requestDetail(roomId: String?) = MeetingUsageRequest("requestDetail", roomId, null)

        @JvmStatic
        fun requestDailyUsage(roomId: String?, date: String?) = MeetingUsageRequest("requestDailyUsage", roomId, date)
    }
}
