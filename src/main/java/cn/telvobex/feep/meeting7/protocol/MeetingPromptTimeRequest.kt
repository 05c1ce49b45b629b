package cn.telvobex.feep.meeting7.protocol

import cn.telvobex.feep.core.network.request.RequestContent

/**
 * Asks for the times before a meeting at which its attendees can be reminded.
 */
class MeetingPromptTimeRequest : RequestContent() {

    private val target = "getMeetingPromptTime"
}
