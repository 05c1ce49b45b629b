package cn.telvobex.feep.meeting7.protocol

import cn.telvobex.feep.core.network.request.ResponseContent

/**
 * The answer to a meeting list request.
 */
class MeetingListResponse : ResponseContent()
