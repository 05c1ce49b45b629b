/*
 * onCreateView builds the list itself. It makes a seven-column grid, fills it with buildPages for
 * three months from today, and registers this fragment as the adapter's selection and conflict
 * listener. The room comes from the arguments that newInstance sets. onDateItemsSelected passes
 * each non-empty pick on to the selected-items listener, and passes its first and last day to the
 * date-range listener once the pick covers more than one day.
 */
package cn.telvobex.feep.meeting7.selection.date

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.meeting7.selection.BaseSelectionFragment
import cn.telvobex.feep.meeting7.selection.SelectableUIDelegate
import cn.telvobex.feep.meeting7.selection.bean.MSDateItem
import cn.telvobex.feep.meeting7.selection.bean.MSDayDateItem
import cn.telvobex.feep.meeting7.selection.bean.MSMonthDateItem
import cn.telvobex.feep.meeting7.ui.bean.RoomInfo
import java.util.Calendar

/**
 * The days of this month and the next two, seven a row under each month's heading; days before
 * today can't be picked. A pick is handed to the selected-items listener, a range also to the
 * date-range listener.
 */
class MeetingDateSelectionFragment : BaseSelectionFragment() {

    override fun getRoomInfo(): RoomInfo? = arguments?.getSerializable(ARG_ROOM) as RoomInfo?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dateAdapter = MeetingDateAdapter()
        adapter = dateAdapter
        recyclerView = RecyclerView(requireContext())
        recyclerView.setBackgroundColor(Color.WHITE)
        val layoutManager = GridLayoutManager(requireContext(), 7)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Month headings span all seven columns, so each one takes a whole row. Each day takes
            // one column.
            override fun getSpanSize(position: Int): Int =
                    if (dateAdapter.getItemViewType(position) == dateAdapter.monthViewType) 7 else 1
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = dateAdapter
        dateAdapter.setSelectionListener(this)
        dateAdapter.setConflictListener(this)
        dateAdapter.setItems(buildPages(Calendar.getInstance(), 3))
        setUiDelegate(SelectableUIDelegate(requireContext()))
        return recyclerView
    }

    override fun onDateItemsSelected(items: MutableList<out MSDateItem>) {
        // Empty picks are dropped, so the listeners only ever get at least one day.
        if (items.isEmpty()) return
        getSelectedItemsListener()?.invoke(items.toList())
        // A single day goes only to the selected-items listener. Picking the 3rd and then the 5th
        // gives three items and a range from the 3rd to the 5th.
        if (items.size > 1) getDateRangeListener()?.invoke(items.first(), items.last())
    }

    companion object {
        private const val ARG_ROOM = "room"

        @JvmStatic
        fun newInstance(room: RoomInfo?): MeetingDateSelectionFragment {
            return MeetingDateSelectionFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_ROOM, room) }
            }
        }

        /** A heading and the days of each of the months from today's on. */
        fun buildPages(today: Calendar, months: Int): List<MSDateItem> {
            val pages = ArrayList<MSDateItem>()
            val day = Calendar.getInstance()
            // Clearing first drops the time-of-day fields, so only the date set next counts.
            day.clear()
            // Starts from the 1st of today's month, whatever today's day is, so the past days of
            // this month are listed too.
            day.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1)
            repeat(months) {
                val year = day.get(Calendar.YEAR)
                val month = day.get(Calendar.MONTH)
                // Adds 1 to the zero-based month for the label. For example, month 11 of 2024
                // reads "2024年12月".
                pages += MSMonthDateItem(String.format("%d年%02d月", year, month + 1))
                // getActualMaximum gives the real length of the month, such as 29 for February in
                // a leap year.
                for (d in 1..day.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    day.set(Calendar.DAY_OF_MONTH, d)
                    // Compares year, then month, then day with today. If today is 15 March, 14
                    // March is past (state 1), while 15 March and every later day are free (state
                    // 3).
                    val past = year < today.get(Calendar.YEAR)
                            || (year == today.get(Calendar.YEAR) && (month < today.get(Calendar.MONTH)
                            || (month == today.get(Calendar.MONTH) && d < today.get(Calendar.DAY_OF_MONTH))))
                    pages += MSDayDateItem(year, month, d, if (past) 1 else 3).also { it.week = day.get(Calendar.DAY_OF_WEEK) }
                }
                // After the day loop the calendar sits on the month's last day. Going back to the
                // 1st and adding a month moves, for example, from 31 January to 1 February.
                day.set(Calendar.DAY_OF_MONTH, 1)
                day.add(Calendar.MONTH, 1)
            }
            return pages
        }
    }
}
