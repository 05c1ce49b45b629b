/*
 * Carries the meeting kinds in data, which is null until something sets it.
 */
package cn.telvobex.feep.meeting7.protocol

import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.meeting7.ui.bean.MeetingType

/**
 * The kinds of meeting.
 */
class MeetingTypeResponse : ResponseContent() {

    var data: List<MeetingType>? = null
}
