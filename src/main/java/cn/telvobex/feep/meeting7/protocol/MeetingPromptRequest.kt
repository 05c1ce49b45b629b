package cn.telvobex.feep.meeting7.protocol

import cn.telvobex.feep.core.network.request.RequestContent

/**
 * Reminds the attendees who have not answered a meeting invitation.
 */
class MeetingPromptRequest private constructor(val meetingId: String?) : RequestContent() {

    private val target = "getMeetingPrompt"

    companion object {
        @JvmStatic
        fun newInstance(meetingId: String?) = MeetingPromptRequest(meetingId)
    }
}
