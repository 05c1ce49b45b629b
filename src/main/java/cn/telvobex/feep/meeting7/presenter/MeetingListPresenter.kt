/*
 * refresh shows the loading view and asks for page 1. loadMore asks for the next page only when no
 * load is running and the last response reported more. Both go through load, which writes the page
 * into the one shared request before subscribing and puts the old page back on error. Responses
 * are handled on the main thread, and destroy unsubscribes from the last load.
 */
package cn.telvobex.feep.meeting7.presenter

import cn.telvobex.feep.meeting7.api.MeetingRepository
import cn.telvobex.feep.meeting7.protocol.MeetingListRequest
import cn.telvobex.feep.meeting7.ui.MeetingListView
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Loads the meetings of one kind (type) a page at a time into a [MeetingListView]: page 1 on a
 * refresh, the next page when the list reaches its end and the server says more follow.
 */
class MeetingListPresenter(private val view: MeetingListView, type: String?) {

    private val repository = MeetingRepository()
    private val request = MeetingListRequest().also { it.type = type }
    private var subscription: Subscription? = null
    /**
     * Guards loadMore against a second request. refresh does not check it.
     */
    private var loading = false
    private var hasMore = false

    fun refresh() {
        view.showLoading()
        load(1)
    }

    fun loadMore() {
        if (loading || !hasMore) return
        load(request.pageIndex + 1)
    }

    private fun load(page: Int) {
        loading = true
        view.setLoadingState(true)
        // Restored on error, so a retry asks for the same page. If page 3 fails, pageIndex goes
        // back to 2 and the next loadMore asks for 3 again.
        val previousPage = request.pageIndex
        request.pageIndex = page
        subscription = repository.getMeetingList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    finishLoading()
                    val meetings = response.data ?: emptyList()
                    hasMore = response.hasNextPage
                    if (page == 1) {
                        if (meetings.isEmpty()) view.showEmptyView() else view.showMeetings(meetings)
                        // total arrives as a string. If it is missing or not a number, the count
                        // falls back to the size of page 1.
                        view.showCount(response.total?.toIntOrNull() ?: meetings.size)
                    } else {
                        view.appendMeetings(meetings, hasMore)
                    }
                    view.setHasMore(hasMore)
                }, {
                    finishLoading()
                    request.pageIndex = previousPage
                    if (page == 1) view.showEmptyView()
                })
    }

    private fun finishLoading() {
        loading = false
        view.hideLoading()
        view.dismissRefresh()
        view.setLoadingState(false)
    }

    fun destroy() {
        subscription?.unsubscribe()
    }
}
