package cn.telvobex.feep.meeting7.protocol

import cn.telvobex.feep.core.network.request.RequestContent

/**
 * Cancels a meeting, with the reason told to the attendees.
 */
class MeetingCancelRequest private constructor(val meetingId: String?, val content: String?) : RequestContent() {

    private val target = "getMeetingCancel"

    companion object {
        @JvmStatic
        fun newInstance(meetingId: String?, content: String?) = MeetingCancelRequest(meetingId, content)
    }
}
