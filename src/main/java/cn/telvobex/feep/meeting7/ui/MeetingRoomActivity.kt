/*
 * Lets the user pick a meeting room for a day, with MeetingRoomPresenter loading the rooms and
 * calling back through MeetingRoomView. The date Calendar holds the day shown. moveDay and the
 * date list change it, and loadDate then updates the label and asks the presenter for that day.
 * The date and time lists are shown in layoutMeetingSelection as back-stack fragments, and Back
 * closes them before it leaves the screen. Scrolling to the bottom loads the next page while
 * canLoadMore is set and no page is loading. The month is passed to the presenter and to the
 * fragments 0-based, as Calendar keeps it, and only the label adds 1.
 */
package cn.telvobex.feep.meeting7.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.core.base.component.BaseActivity
import cn.telvobex.feep.core.base.views.FEToolbar
import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.core.dialog.LoadingDialog
import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.api.MeetingRepository
import cn.telvobex.feep.meeting7.presenter.MeetingRoomPresenter
import cn.telvobex.feep.meeting7.selection.bean.MSDayDateItem
import cn.telvobex.feep.meeting7.selection.date.MeetingDateSelectionFragment
import cn.telvobex.feep.meeting7.selection.time.MeetingTimeSelectionFragment
import cn.telvobex.feep.meeting7.ui.adapter.MeetingRoomAdapter
import cn.telvobex.feep.meeting7.ui.bean.MeetingRoomDescription
import cn.telvobex.feep.meeting7.ui.bean.MeetingRoomDetailData
import cn.telvobex.feep.meeting7.ui.bean.RoomInfo
import java.util.Calendar

/**
 * Booking a meeting room: the rooms of a day (a page at a time, more on scrolling to the end),
 * the day changed by the previous/next buttons or picked from the date list; a room's free time
 * or its whole day opens the time list of that room, its detail link the room's details.
 */
class MeetingRoomActivity : BaseActivity(), MeetingRoomView {

    private lateinit var presenter: MeetingRoomPresenter
    private val roomAdapter = MeetingRoomAdapter()
    /**
     * Starts at the current time; onCreate loads today through loadToday and does not read this
     * field.
     */
    private val date: Calendar = Calendar.getInstance()
    private lateinit var dateView: TextView
    private lateinit var selectionLayout: View
    /**
     * Set by the presenter from whether more pages exist; without it, scrolling never asks for a
     * page.
     */
    private var canLoadMore = false
    private var loadingMore = false
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = MeetingRoomPresenter(MeetingRepository(), this)
        setContentView(R.layout.activity_meeting_room)
        presenter.loadToday()
    }

    override fun toolBar(toolbar: FEToolbar) {
        super.toolBar(toolbar)
        toolbar.setTitle(R.string.meeting7_main_room)
    }

    override fun bindView() {
        dateView = findViewById(R.id.tvMeetingRoomDate)
        selectionLayout = findViewById(R.id.layoutMeetingSelection)
        val roomsView = findViewById<RecyclerView>(R.id.rvMeetingRooms)
        roomsView.layoutManager = LinearLayoutManager(this)
        roomsView.adapter = roomAdapter
        roomsView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires only on a downward scroll that reaches the bottom, while more pages exist
                // and none is loading. loadingMore is set first so that later scroll events do not
                // load the same page again; showMeetingRooms, showLoadFailed or setRoomLoading
                // clear it.
                if (dy > 0 && canLoadMore && !loadingMore && !recyclerView.canScrollVertically(1)) {
                    loadingMore = true
                    presenter.loadNextPage()
                }
            }
        })
        // Runs in bindView so the label shows the starting day before the first change.
        showDate()
    }

    override fun bindListener() {
        findViewById<View>(R.id.tvMeetingRoomPrevDay).setOnClickListener { moveDay(-1) }
        findViewById<View>(R.id.tvMeetingRoomNextDay).setOnClickListener { moveDay(1) }
        dateView.setOnClickListener { showDateSelection() }
        // A tap on a free time and a tap on the row open the same time list; the tapped time is
        // ignored.
        roomAdapter.setQuantumClickListener { room, _ -> showTimeSelection(room) }
        roomAdapter.setItemClickListener { room -> showTimeSelection(room) }
        // A room without an id ignores the detail link.
        roomAdapter.setDetailClickListener { room -> room.id?.let { presenter.loadRoomDetail(it) } }
    }

    private fun showDate() {
        // Calendar.MONTH counts from 0, so the label adds 1 and pads to two digits: month index 2
        // and day 5 print as "-03-05".
        dateView.text = String.format("%d-%02d-%02d", date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH))
    }

    private fun moveDay(days: Int) {
        // Calendar.add carries over month and year ends, so the day after a month's last day is
        // the 1st of the next month.
        date.add(Calendar.DAY_OF_MONTH, days)
        loadDate()
    }

    private fun loadDate() {
        showDate()
        // The month goes out 0-based, unlike the label.
        presenter.loadDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
    }

    private fun showDateSelection() {
        val fragment = MeetingDateSelectionFragment.newInstance(null)
        fragment.setSelectedItemsListener { items ->
            val day = items.firstOrNull() as? MSDayDateItem
            // Only a day item is taken; any other first item, or none, leaves the list open and
            // the date unchanged.
            if (day != null) {
                date.set(day.year, day.month, day.day)
                // The list is closed before the new day loads, so the room list below is visible
                // again.
                closeSelection()
                loadDate()
            }
        }
        showSelection(fragment)
    }

    private fun showTimeSelection(room: MeetingRoomDescription) {
        // A room without an id does not open a time list.
        val roomId = room.id ?: return
        showSelection(MeetingTimeSelectionFragment.newInstance(RoomInfo(roomId, room.name),
                date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)))
    }

    private fun showSelection(fragment: Fragment) {
        selectionLayout.visibility = View.VISIBLE
        // replace together with addToBackStack keeps one list in the container, and one
        // popBackStack removes it.
        supportFragmentManager.beginTransaction()
                .replace(R.id.layoutMeetingSelection, fragment)
                .addToBackStack(null)
                .commit()
    }

    private fun closeSelection() {
        // Pops one back-stack entry and hides the container; the date listener and onBackPressed
        // both close the list this way.
        supportFragmentManager.popBackStack()
        selectionLayout.visibility = View.GONE
    }

    override fun onBackPressed() {
        // While a list is open, Back only closes it; the screen closes only when the back stack is
        // empty.
        if (supportFragmentManager.backStackEntryCount > 0) {
            closeSelection()
            return
        }
        super.onBackPressed()
    }

    override fun showRoomDetail(detail: MeetingRoomDetailData?) {
        if (detail == null) {
            FEToast.showMessage(getString(R.string.nms_data_load_failure))
            return
        }
        // Missing address, capacity or description is left out, so the message has only the lines
        // present, with the capacity put into its string resource.
        val lines = listOfNotNull(detail.address,
                detail.capacity?.let { getString(R.string.nms_room_capacity, it) },
                detail.description)
        AlertDialog.Builder(this)
                .setTitle(detail.name)
                .setMessage(lines.joinToString("\n"))
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    override fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.Builder(this).setCancelable(true).create()
        }
        // Created on first use and reused until hideLoading sets it to null.
        loadingDialog!!.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun setSaveEnabled(enabled: Boolean) {
    }

    override fun setRoomLoading(loading: Boolean) {
        loadingMore = loading
    }

    override fun showRoomList(rooms: List<MeetingRoomDescription>, hasMoreDatas: Boolean) {
        // A first page replaces the rows; append is false here.
        setCanLoadMore(hasMoreDatas)
        showMeetingRooms(rooms, false)
    }

    override fun setCanLoadMore(canLoadMore: Boolean) {
        this.canLoadMore = canLoadMore
    }

    override fun showMeetingRooms(rooms: List<MeetingRoomDescription>, append: Boolean) {
        loadingMore = false
        // The rooms are copied into a mutable list before being handed to the adapter, and the
        // whole list is redrawn after either a set or an append.
        if (append) roomAdapter.addItems(rooms.toMutableList()) else roomAdapter.setItems(rooms.toMutableList())
        roomAdapter.notifyDataSetChanged()
    }

    override fun showLoadFailed(firstPage: Boolean) {
        // Clearing loadingMore lets a later scroll try the page again; firstPage does not change
        // what is done.
        loadingMore = false
        FEToast.showMessage(getString(R.string.nms_data_load_failure))
    }

    override fun onDestroy() {
        // Dismisses any dialog still showing before the activity is gone.
        hideLoading()
        super.onDestroy()
    }
}
