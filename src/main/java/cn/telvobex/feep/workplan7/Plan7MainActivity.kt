/*
 * Shows four tabs over one shared list. The three list tabs are each driven by the presenter at
 * the tab's index in presenters, and the last tab's statistics are fetched here through
 * PlanStatisticsProvider. Every load goes through load(), which picks the source from the current
 * tab. Every answer goes through show(), which replaces or appends rows in items and redraws.
 * Answers for a tab that is no longer shown are dropped, the type filter applies to all three list
 * presenters at once, and onNewIntent reloads the current tab.
 */
package cn.telvobex.feep.workplan7

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.core.base.component.BaseActivity
import cn.telvobex.feep.core.base.views.FEToolbar
import cn.telvobex.feep.core.base.views.PullAndLoadMoreRecyclerView
import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.workplan7.model.PlanFilterContent
import cn.telvobex.feep.workplan7.model.PlanStatisticsListItem
import cn.telvobex.feep.workplan7.model.WorkPlanListItemBean
import cn.telvobex.feep.workplan7.planlist.PlanListPresenter
import cn.telvobex.feep.workplan7.planlist.WorkPlanListPresenterImpl
import cn.telvobex.feep.workplan7.provider.PlanStatisticsProvider
import cn.telvobex.feep.workplan7.view2.PlanFilterView
import cn.telvobex.feep.workplan7.view2.PlanStatisticsView
import cn.telvobex.feep.workplan7.view2.WorkPlanListView
import com.google.android.material.tabs.TabLayout
import com.govparks.parksonline.R
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The work plans: all plans of the user, the plans received, the plans sent (each filtered by
 * plan type, a page at a time) and the submission rules with their statistics. The toolbar opens
 * the unsent plans.
 */
class Plan7MainActivity : BaseActivity(), PlanStatisticsView {

    /**
     * Rows of whichever tab is shown: WorkPlanListItemBean for list tabs and
     * PlanStatisticsListItem for statistics. RowAdapter tells them apart by class.
     */
    private val items = ArrayList<Any>()
    private val adapter = RowAdapter()
    private lateinit var listView: PullAndLoadMoreRecyclerView
    private lateinit var presenters: List<PlanFilterView>
    /**
     * Index of the selected tab; an index at or past presenters.size means statistics.
     */
    private var tab = 0
    /**
     * Whether the last answer reported more pages; load more does nothing while this is false.
     */
    private var hasMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.plan7_main_activity)
        load()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        load()
    }

    override fun toolBar(toolbar: FEToolbar) {
        super.toolBar(toolbar)
        toolbar.setTitle(R.string.module_plan)
        toolbar.setRightText(R.string.plan_wait_commit_title)
        toolbar.setRightTextClickListener { startActivity(Intent(this, WorkPlanWaitSendActivity::class.java)) }
    }

    override fun bindView() {
        super.bindView()
        listView = findViewById(R.id.planList)
        listView.setAdapter(adapter)
        val tabs = findViewById<TabLayout>(R.id.planTabs)
        // The tab order matches the presenter list. Positions 0 to 2 have presenters and position
        // 3 does not, which load treats as statistics.
        for (title in intArrayOf(R.string.plan_tab_all, R.string.plan_tab_received, R.string.plan_tab_sent, R.string.plan_classify_head_title)) {
            tabs.addTab(tabs.newTab().setText(title))
        }
    }

    override fun bindData() {
        super.bindData()
        // Each presenter gets a view bound to its own index, so its answers are shown only while
        // that tab is selected.
        presenters = listOf(WorkPlanListPresenterImpl(TabListView(0), false), PlanListPresenter(TabListView(1), false), PlanListPresenter(TabListView(2), true))
    }

    override fun bindListener() {
        super.bindListener()
        findViewById<TabLayout>(R.id.planTabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(selected: TabLayout.Tab) {
                // Selecting a tab switches to it and loads its first page, replacing the previous
                // tab's rows.
                tab = selected.position
                load()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        findViewById<RadioGroup>(R.id.planTypeFilter).setOnCheckedChangeListener { _, checkedId ->
            val type = when (checkedId) {
                R.id.planTypeDay -> 1
                R.id.planTypeWeek -> 2
                R.id.planTypeMonth -> 3
                else -> null
            }
            // The filter goes to all three presenters, so the other list tabs show the same type
            // when selected; no checked button clears it. Only the shown tab reloads now.
            presenters.forEach { it.setFilter(if (type == null) null else PlanFilterContent().apply { this.type = type }) }
            load()
        }
        listView.setRefreshListener { load() }
        // Runs only on a list tab that reported more rows; the statistics tab never loads more
        // from here.
        listView.setLoadMoreListener { if (hasMore && tab < presenters.size) presenters[tab].resetFilter() }
        findViewById<View>(R.id.planNewRule).setOnClickListener { PlanRuleCreateActivity.start(this, null) }
    }

    /** Loads the first page of the shown tab. */
    private fun load() {
        val statistics = tab >= presenters.size
        // The type filter shows on list tabs, and the new-rule button on the statistics tab.
        findViewById<View>(R.id.planTypeFilter).visibility = if (statistics) View.GONE else View.VISIBLE
        findViewById<View>(R.id.planNewRule).visibility = if (statistics) View.VISIBLE else View.GONE
        // Cleared again by show() or hideLoadingView().
        listView.setRefreshing(true)
        if (!statistics) {
            presenters[tab].applyFilter()
            return
        }
        // The tab is captured so that an answer arriving after the user moved to another tab is
        // dropped.
        val shownTab = tab
        PlanStatisticsProvider().getStaticsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (tab == shownTab) showStatistics(it.data?.toMutableList(), false) },
                        { if (tab == shownTab) showStatisticsError() })
    }

    private fun show(rows: List<Any>?, append: Boolean, more: Boolean) {
        listView.setRefreshing(false)
        // A first page of 20 rows replaces everything, and a next page of 20 appends to make 40.
        // An empty or failed answer with append false leaves the list empty and shows the empty
        // view.
        if (!append) items.clear()
        if (rows != null) items.addAll(rows)
        hasMore = more
        adapter.notifyDataSetChanged()
        findViewById<View>(R.id.planEmpty).visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    /** The plans of one tab; an answer that comes after its tab was left is dropped. */
    private inner class TabListView(private val index: Int) : WorkPlanListView {
        override fun setItems(items: ArrayList<WorkPlanListItemBean>, hasMore: Boolean) {
            if (tab == index) show(items, false, hasMore)
        }

        override fun appendItems(items: ArrayList<WorkPlanListItemBean>, hasMore: Boolean) {
            if (tab == index) show(items, true, hasMore)
        }

        override fun showEmptyState() {
            if (tab == index) show(null, false, false)
        }
    }

    /**
     * Statistics replace the list; a null list leaves it empty.
     */
    override fun showStatistics(items: MutableList<PlanStatisticsListItem>?, hasMore: Boolean) = show(items, false, hasMore)

    override fun appendStatistics(items: MutableList<PlanStatisticsListItem>, hasMore: Boolean) = show(items, true, hasMore)

    override fun hideLoadingView() = listView.setRefreshing(false)

    /**
     * A failed load empties the list and shows a toast.
     */
    override fun showStatisticsError() {
        show(null, false, false)
        FEToast.showMessage(getString(R.string.core_load_error))
    }

    override fun showEmptyStatistics() = show(null, false, false)

    /**
     * Maps rule frequency 1, 2 and 3 to day, week and month; null or any other value gives an
     * empty subtitle.
     */
    private fun frequencyName(fqcy: Int?): String = when (fqcy) {
        1 -> getString(R.string.plan_type_day)
        2 -> getString(R.string.plan_type_week)
        3 -> getString(R.string.plan_type_month)
        else -> ""
    }

    private inner class RowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.plan7_list_item, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Holders are recycled, so the text and the click listener are set on every bind.
            val title = holder.itemView.findViewById<TextView>(R.id.planItemTitle)
            val subtitle = holder.itemView.findViewById<TextView>(R.id.planItemSubtitle)
            when (val item = items[position]) {
                is WorkPlanListItemBean -> {
                    title.text = item.title
                    // Sender and time are joined by two spaces and a missing one is left out, so
                    // only the sender shows when the time is null.
                    subtitle.text = listOfNotNull(item.sendUser, item.sendTime).joinToString("  ")
                    holder.itemView.setOnClickListener { PlanDetailActivity.start(this@Plan7MainActivity, item.id) }
                }
                is PlanStatisticsListItem -> {
                    title.text = item.title
                    subtitle.text = frequencyName(item.fqcy)
                    // A statistics row opens its submission tabs with the whole item.
                    holder.itemView.setOnClickListener { PlanSubmissionTabActivity.start(this@Plan7MainActivity, item) }
                }
            }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, Plan7MainActivity::class.java))
    }
}
