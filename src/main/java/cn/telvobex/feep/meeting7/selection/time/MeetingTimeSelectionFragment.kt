/*
 * onCreateView builds a four-column grid with a MeetingTimeAdapter, registers this fragment as its
 * listeners and starts loading the room's times for the year, month and day stored in the
 * arguments. The times load on an IO thread and reach the adapter on the main thread, and a
 * failure shows a toast. Each pick is stored in the UI delegate, shown as a tip and passed on to
 * the selected-items listener. It also goes to the date-range listener when it covers more than
 * one time. onDestroyView unsubscribes the load.
 */
package cn.telvobex.feep.meeting7.selection.time

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.selection.BaseSelectionFragment
import cn.telvobex.feep.meeting7.selection.SelectableUIDelegate
import cn.telvobex.feep.meeting7.selection.bean.MSDateItem
import cn.telvobex.feep.meeting7.selection.bean.MSTimeItem
import cn.telvobex.feep.meeting7.ui.bean.RoomInfo
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The half-hour times of a room on one day (month counted from 0), with the times already booked
 * or past shut. The picked span is shown in a tip over its last time ("09:00 ~ 10:30").
 */
class MeetingTimeSelectionFragment : BaseSelectionFragment() {

    private var subscription: Subscription? = null

    override fun getRoomInfo(): RoomInfo? = arguments?.getSerializable(ARG_ROOM) as RoomInfo?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val timeAdapter = MeetingTimeAdapter()
        adapter = timeAdapter
        recyclerView = RecyclerView(requireContext())
        recyclerView.setBackgroundColor(Color.WHITE)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        recyclerView.adapter = timeAdapter
        timeAdapter.setSelectionListener(this)
        timeAdapter.setConflictListener(this)
        setUiDelegate(SelectableUIDelegate(requireContext()))
        load(timeAdapter)
        return recyclerView
    }

    private fun load(timeAdapter: MeetingTimeAdapter) {
        // Without room info nothing is loaded and the grid stays empty.
        val room = getRoomInfo() ?: return
        val args = requireArguments()
        showLoading(true)
        subscription = TimeSelectionRepository(room.roomId)
                .loadTimeItems(args.getInt(ARG_YEAR), args.getInt(ARG_MONTH), args.getInt(ARG_DAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    showLoading(false)
                    // setItems also clears any earlier pick, because it resets the start and end
                    // positions.
                    timeAdapter.setItems(items)
                }, {
                    showLoading(false)
                    FEToast.showMessage(getString(R.string.nms_data_load_failure))
                })
    }

    override fun onDateItemsSelected(items: MutableList<out MSDateItem>) {
        if (items.isEmpty()) return
        val first = items.first() as MSTimeItem
        val last = items.last() as MSTimeItem
        // The end shown is where the last half hour finishes. A last item at 10:00 gives 600 + 30
        // = 630 minutes, which is shown as 10:30.
        val endMinutes = last.hour * 60 + last.minute + 30
        // The tip is anchored at the last picked item's position in the list, or at 0 when there
        // is no list.
        getUiDelegate()?.setFinalAction(adapter.pages?.indexOf(last) ?: 0,
                String.format("%02d:%02d", first.hour, first.minute),
                String.format("%02d:%02d", endMinutes / 60, endMinutes % 60))
        showSelectionPopup()
        getSelectedItemsListener()?.invoke(items.toList())
        if (items.size > 1) getDateRangeListener()?.invoke(first, last)
    }

    override fun onDestroyView() {
        // Unsubscribing before the view goes stops a late result from reaching the adapter of a
        // destroyed view.
        subscription?.unsubscribe()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_ROOM = "room"
        private const val ARG_YEAR = "year"
        private const val ARG_MONTH = "month"
        private const val ARG_DAY = "day"

        @JvmStatic
        fun newInstance(room: RoomInfo, year: Int, month: Int, day: Int): MeetingTimeSelectionFragment {
            return MeetingTimeSelectionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ROOM, room)
                    putInt(ARG_YEAR, year)
                    putInt(ARG_MONTH, month)
                    putInt(ARG_DAY, day)
                }
            }
        }
    }
}
