package cn.telvobex.feep.meeting7.ui

import cn.telvobex.feep.meeting7.ui.bean.MeetingRoomDescription
import cn.telvobex.feep.meeting7.ui.bean.MeetingRoomDetailData

interface MeetingRoomView {
    /**
     * detail may be null, so the implementation must handle a missing room.
     */
    fun showRoomDetail(detail: MeetingRoomDetailData?)

    fun hideLoading()

    fun setSaveEnabled(enabled: Boolean)

    /**
     * rooms is never null.
     */
    fun showRoomList(rooms: List<MeetingRoomDescription>, hasMoreDatas: Boolean)

    fun showLoading()

    fun setRoomLoading(loading: Boolean)

    fun setCanLoadMore(canLoadMore: Boolean)

    /**
     * append is true for pages after the first, which go after the rooms already shown.
     */
    fun showMeetingRooms(rooms: List<MeetingRoomDescription>, append: Boolean)

    /**
     * firstPage tells a failed first load from a failed further page.
     */
    fun showLoadFailed(firstPage: Boolean)
}
