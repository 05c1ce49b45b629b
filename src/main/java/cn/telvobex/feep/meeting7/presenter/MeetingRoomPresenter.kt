/*
 * Fetches meeting room data from the repository on an IO thread and delivers it to the view on the
 * Android main thread. The presenter keeps the selected date and the current page; loadToday and
 * loadDate reset to page 1, and loadNextPage asks for the following page of the same date. Page-1
 * requests show and hide the loading indicator and replace the list, while later pages are
 * appended.
 */
package cn.telvobex.feep.meeting7.presenter

import cn.telvobex.feep.meeting7.api.MeetingRepository
import cn.telvobex.feep.meeting7.ui.MeetingRoomView
import java.util.Calendar
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MeetingRoomPresenter(private val repository: MeetingRepository, val roomView : MeetingRoomView){
    private var currentPage: Int = 1

    fun loadRoomDetail(roomId : String){
        repository.getMeetingRoomDetail(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ meetingRoomDetail -> roomView.showRoomDetail(meetingRoomDetail) })
    }

    fun loadNextPage(){
        // The page is advanced before the request; if it fails, the error handler decrements it
        // again so the next attempt asks for the same page.
        currentPage += 1
        loadRooms(formatDate(), currentPage)
    }

    fun loadToday() {
        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, matching what formatDate expects.
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH).toInt()

        currentPage = 1
        loadRooms(formatDate(), currentPage)
    }

    fun loadDate(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day

        currentPage = 1
        loadRooms(formatDate(), currentPage)
    }

    private var year = 0
    private var month = 0
    private var day = 0

    /**
     * 将年月日的日期进行日期格式的格式化（yyyy-MM-dd），month 从 0 开始
     */
    private fun formatDate(): String {
        // For month 0 and day 7, the result ends in -01-07.
        return String.format("%d-%02d-%02d", year, month + 1, day)
    }

    private fun loadRooms(date: String, currentPage: Int){
        if(currentPage == 1) {
            roomView.showLoading()
        }
        repository.getMeetingRoomList(date, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ meetingRoomList ->
                    if(currentPage == 1) {
                        roomView.hideLoading()
                    }
                    roomView.setCanLoadMore(meetingRoomList.hasNextPage)
                    // Passing true appends the rooms to the shown list, and false replaces it.
                    roomView.showMeetingRooms(meetingRoomList.meetingRooms, currentPage > 1)
                }
                ) { e ->
                    e.printStackTrace()
                    // 加载更多失败时回退页码
                    if (currentPage > 1) {
                        // The parameter shadows the field, so this. is needed to roll back the
                        // stored page.
                        this.currentPage -= 1
                    }
                    if (currentPage == 1) {
                        roomView.hideLoading()
                        roomView.setCanLoadMore(false)
                    }
                    roomView.showLoadFailed(currentPage == 1)
                }



    }


}
