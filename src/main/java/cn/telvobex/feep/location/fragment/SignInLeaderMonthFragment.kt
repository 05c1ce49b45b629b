/*
 * Shows a month's sign-in statistics as a list of groups plus a summary count line, and lets the
 * user pick another month or open one group's details. On creation it loads the current month;
 * picking a month through MonthPickerUtil rewrites the title text and reloads. Each load requests
 * SignInStatisModel data on the IO scheduler, renders it on the main thread, and is held in a
 * CompositeSubscription that is cleared when the view is destroyed. The month title TextView is
 * the shared state: the picker and item clicks both read the month back from its text.
 */
package cn.telvobex.feep.location.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.location.adapter.SignInLeaderMonthAdapter
import cn.telvobex.feep.location.bean.SignInLeaderMonthStatisList
import cn.telvobex.feep.location.helper.ProgressHelper
import cn.telvobex.feep.location.gps.MonthPickerUtil
import cn.telvobex.feep.location.model.SignInStatisModel
import cn.telvobex.feep.location.views.SignInLeaderMonthDetailActivity
import com.govparks.parksonline.R
import kotlinx.android.synthetic.main.location_leader_statis_month_fragment.*
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import java.util.Calendar

class SignInLeaderMonthFragment : Fragment(), MonthPickerUtil.OnMonthPickerListener,
    SignInLeaderMonthAdapter.OnItemClickListener {

    /**
     * Its spinner is shown only for picker-driven reloads and is dismissed on success, error or
     * view destruction.
     */
    private val loadingHelper = ProgressHelper()
    private var pickerMonthUtil: MonthPickerUtil? = null

    private var adapter: SignInLeaderMonthAdapter? = null
    private var statisModel: SignInStatisModel? = null
    private val subscriptions = CompositeSubscription()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.location_leader_statis_month_fragment, container, false)
    }

    /**
     * The list is set up before the first load, so the adapter exists when the result arrives.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initRecyclerView()
        bindData()
        bindListener()
    }

    private fun initRecyclerView() {
        val recyclerView = mRecyclerView
        val llm = LinearLayoutManager(context)
        recyclerView!!.layoutManager = llm
        recyclerView.isNestedScrollingEnabled = false
        adapter = SignInLeaderMonthAdapter(context, this)
        recyclerView.adapter = adapter
    }

    private fun bindData() {
        statisModel = SignInStatisModel()
        val calendar = Calendar.getInstance()
        pickerMonthUtil = MonthPickerUtil(context, calendar, this)

        //默认统计当前月
        val yearMonth = pickerMonthUtil!!.getCalendarToYears(calendar)
        // Passing true skips the spinner for this first automatic load.
        loadLeaderMonth(yearMonth, true)

        //titlebar显示标题
        val tvMonth = mTvMonthTitle
        tvMonth!!.text = pickerMonthUtil!!.formatMonthTitle(calendar)
    }

    private fun bindListener() {
        val layoutSelectMonth = mLayoutMonthPicker
        layoutSelectMonth!!.setOnClickListener {
            // The picker receives the currently displayed title, so it opens at the month already
            // being shown.
            val titleText = mTvMonthTitle!!.text.toString().trim { it <= ' ' }
            pickerMonthUtil!!.showYearPicker(titleText)
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun renderLeaderMonth(statisList: SignInLeaderMonthStatisList?) {
        // Either a null response or an empty record list hides the list.
        val empty = statisList == null || CommonUtil.isEmptyList(statisList.record)
        setRecyclerHidden(empty)
        // A null response returns here, so the previous count text stays on screen.
        if (statisList == null) return

        adapter?.setData(statisList.record)

        val allUserText = String.format(getString(R.string.location_leader_month_all_user), statisList.count, statisList.exceptCount)
        val spannableString = SpannableString(allUserText)
        // Highlight the part after the full-width comma
        val colorSpan = ForegroundColorSpan(Color.parseColor("#FF3B2F"))
        // If the text has no full-width comma, indexOf gives -1, so the span starts at 0 and the
        // whole line is coloured.
        val startIndex = allUserText.indexOf("，") + 1
        spannableString.setSpan(colorSpan, startIndex, allUserText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val tvCount = mTvMonthStatisNum
        tvCount?.text = spannableString
    }

    private fun setRecyclerHidden(isHidden: Boolean) {
        val recyclerView = mRecyclerView
        recyclerView?.visibility = if (isHidden) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        // Clearing unsubscribes any pending request, so its callbacks do not touch views after
        // they are gone.
        subscriptions.clear()
        loadingHelper.dismiss()
        super.onDestroyView()
    }

    override fun onYearSelected(year: Int, month: Int, years: String) {
        val tvMonth = mTvMonthTitle
        tvMonth?.text = pickerMonthUtil!!.formatYearTitle(years)

        // Passing false makes this reload show the spinner.
        loadLeaderMonth(years, false)
    }

    override fun onItemClick(position: Int) {
        // A position with no item is ignored.
        val bean = adapter!!.getItem(position) ?: return

        val context = context!!
        val titleText = mTvMonthTitle!!.text.toString().trim { it <= ' ' }
        // The month is parsed from the title text rather than kept in a field, so the detail
        // screen uses whatever month is currently shown.
        val month = pickerMonthUtil!!.formatMonth(titleText)
        val deptId = bean.sumId
        val deptName = bean.sumTitle
        SignInLeaderMonthDetailActivity.start(context, month, deptId, deptName)
    }

    fun loadLeaderMonth(month: String, isRefresh: Boolean) {
        if (!isRefresh) loadingHelper.show(context!!, true)

        // The subscription is added to the composite so that onDestroyView can cancel it.
        subscriptions.add(statisModel!!.requestLeaderMonth(month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ statisList ->
                    loadingHelper.dismiss()
                    renderLeaderMonth(statisList)
                }) { throwable: Throwable? ->
                    loadingHelper.dismiss()
                    // On failure the list is hidden, but the count line keeps its last value.
                    setRecyclerHidden(true)
                })
    }
}
