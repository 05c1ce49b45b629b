package cn.telvobex.feep.meeting7.protocol

import cn.telvobex.feep.core.network.request.RequestContent

/**
 * Asks for a page of meetings of one kind, optionally searched by a key.
 */
class MeetingListRequest : RequestContent() {

    private val target = "getMeetingList"
    var type: String? = null
    var searchKey: String? = null
    var pageIndex: Int = 1
}
