/*
 * Declares what a meeting list screen must support: loading and refresh state, whole or appended
 * pages of meetings, an empty view and a count.
 */
package cn.telvobex.feep.meeting7.ui

import cn.telvobex.feep.meeting7.ui.bean.MeetingDescription

interface MeetingListView {

    fun showMeetings(meetings: List<MeetingDescription>)

    fun setSwipeEnabled(refresh: Boolean)

    fun hideLoading()

    fun showLoading()

    fun setLoadingState(b: Boolean)

    fun dismissRefresh()

    /**
     * Appending passes its own hasMore flag beside setHasMore.
     */
    fun appendMeetings(meetings: List<MeetingDescription>, hasMore: Boolean)

    fun showEmptyView()

    fun showCount(i: Int)

    fun setHasMore(hasMoreData: Boolean)
}
