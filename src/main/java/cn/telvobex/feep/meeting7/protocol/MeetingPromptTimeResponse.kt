package cn.telvobex.feep.meeting7.protocol

import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.meeting7.ui.bean.PromptTime

/**
 * The times before a meeting at which its attendees can be reminded.
 */
class MeetingPromptTimeResponse : ResponseContent() {

    var promptTimes: List<PromptTime>? = null
}
