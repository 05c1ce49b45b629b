package cn.telvobex.feep.meeting7.protocol

import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.meeting7.ui.bean.MeetingDescription

/**
 * The answer to a meeting list request: one page of meetings, whether more pages follow and how
 * many meetings there are in all.
 */
class MeetingListResponse : ResponseContent() {
    var data: List<MeetingDescription>? = null
    var hasNextPage: Boolean = false
    var total: String? = null
}
