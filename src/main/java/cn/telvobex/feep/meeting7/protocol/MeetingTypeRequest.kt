package cn.telvobex.feep.meeting7.protocol

import cn.telvobex.feep.core.network.request.RequestContent

/**
 * Asks for the kinds of meeting.
 */
class MeetingTypeRequest : RequestContent() {

    private val target = "getMeetingType"
}
