/*
 * Each page reads its type from its arguments and gives it to a MeetingListPresenter, which
 * refreshes the page and then calls back through MeetingListView. showMeetings replaces the rows,
 * appendMeetings adds a page of rows, and showEmptyView clears them. The inner adapter reads the
 * meetings list directly, so each change to that list is followed by a notify call. Paging relies
 * on hasMore and loading, which the presenter sets; binding the last row asks the presenter for
 * the next page only when both allow it.
 */
package cn.telvobex.feep.meeting7.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.presenter.MeetingListPresenter
import cn.telvobex.feep.meeting7.ui.bean.MeetingDescription
import cn.telvobex.feep.particular.meeting.MeetingDetailLauncher

/**
 * One page of the meeting list (the meetings of one type): pulled to refresh, more loaded at the
 * end of the list; a row opens the meeting's invitation.
 */
class MeetingListFragment : Fragment(), MeetingListView {

    private lateinit var presenter: MeetingListPresenter
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var countView: TextView
    private lateinit var emptyView: View
    /**
     * Shared with MeetingAdapter, which reads it on every bind; change it only together with a
     * notify call.
     */
    private val meetings = ArrayList<MeetingDescription>()
    private val adapter = MeetingAdapter()
    /**
     * Set by appendMeetings and setHasMore, and checked when the last row is bound.
     */
    private var hasMore = false
    /**
     * Set by the presenter while a page is loading, so that binding the last row again does not
     * ask for the same page twice.
     */
    private var loading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_meeting_list, container, false)
        refreshLayout = view.findViewById(R.id.srlMeetingList)
        countView = view.findViewById(R.id.tvMeetingCount)
        emptyView = view.findViewById(R.id.tvMeetingEmpty)
        val list = view.findViewById<RecyclerView>(R.id.rvMeetingList)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // Without arguments the presenter gets a null type.
        presenter = MeetingListPresenter(this, arguments?.getString(EXTRA_TYPE))
        refreshLayout.setOnRefreshListener { presenter.refresh() }
        // The first load starts as soon as the view is built, so a recreated view loads again.
        presenter.refresh()
        return view
    }

    override fun onDestroyView() {
        // Paired with the presenter made in onCreateView, so each view has its own presenter,
        // destroyed with it.
        presenter.destroy()
        super.onDestroyView()
    }

    override fun showMeetings(meetings: List<MeetingDescription>) {
        this.meetings.clear()
        this.meetings.addAll(meetings)
        // New data hides the empty view that showEmptyView may have shown.
        emptyView.visibility = View.GONE
        adapter.notifyDataSetChanged()
    }

    override fun setSwipeEnabled(refresh: Boolean) {
        refreshLayout.isEnabled = refresh
    }

    override fun hideLoading() {
        refreshLayout.isRefreshing = false
    }

    override fun showLoading() {
        refreshLayout.isRefreshing = true
    }

    override fun setLoadingState(b: Boolean) {
        loading = b
    }

    override fun dismissRefresh() {
        refreshLayout.isRefreshing = false
    }

    override fun appendMeetings(meetings: List<MeetingDescription>, hasMore: Boolean) {
        val start = this.meetings.size
        this.meetings.addAll(meetings)
        this.hasMore = hasMore
        // Only the new range is announced: with 20 rows and 10 new ones, positions 20 to 29 are
        // inserted.
        adapter.notifyItemRangeInserted(start, meetings.size)
    }

    override fun showEmptyView() {
        // The rows are cleared before the empty view is shown, so stale meetings are not left
        // under it.
        meetings.clear()
        adapter.notifyDataSetChanged()
        emptyView.visibility = View.VISIBLE
    }

    override fun showCount(i: Int) {
        countView.text = getString(R.string.meeting7_list_count, i)
    }

    override fun setHasMore(hasMoreData: Boolean) {
        hasMore = hasMoreData
    }

    private inner class MeetingAdapter : RecyclerView.Adapter<MeetingHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                MeetingHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_meeting_list, parent, false))

        override fun getItemCount() = meetings.size

        override fun onBindViewHolder(holder: MeetingHolder, position: Int) {
            val meeting = meetings[position]
            holder.titleView.text = meeting.title
            // A missing start or end time shows as an empty string, so a meeting without an end
            // time reads "09:00 - ".
            holder.timeView.text = "${meeting.startTime ?: ""} - ${meeting.endTime ?: ""}"
            holder.roomView.text = meeting.roomName ?: ""
            holder.itemView.setOnClickListener(CallbackClickListener {
                // A meeting without an id ignores the click.
                val id = meeting.id ?: return@CallbackClickListener
                MeetingDetailLauncher(requireContext(), id, MEETING_MODULE).openDetail()
            })
            // The last row asks for the next page.
            if (position == meetings.size - 1 && hasMore && !loading) presenter.loadMore()
        }
    }

    private class MeetingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tvMeetingTitle)
        val timeView: TextView = itemView.findViewById(R.id.tvMeetingTime)
        val roomView: TextView = itemView.findViewById(R.id.tvMeetingRoom)
    }

    companion object {
        const val EXTRA_TYPE = "type"
        /** The meeting module's id, the source an invitation is opened from. */
        private const val MEETING_MODULE = "9"

        @JvmStatic
        fun newInstance(type: String): MeetingListFragment {
            val fragment = MeetingListFragment()
            // The type is kept in the arguments so that a fragment recreated by the system still
            // has it.
            fragment.arguments = Bundle().apply { putString(EXTRA_TYPE, type) }
            return fragment
        }
    }
}
