package cn.telvobex.feep.meeting7.protocol

import cn.telvobex.feep.core.network.request.RequestContent

/**
 * Asks for one meeting, as seen from where it was opened (type).
 */
class MeetingDetailRequest : RequestContent() {

    private val target = "getMeetingDetail"
    var meetingId: String? = null
    var type: String? = null
}
