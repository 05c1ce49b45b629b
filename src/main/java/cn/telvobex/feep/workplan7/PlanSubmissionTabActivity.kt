/*
 * Shows a plan's submission statistics for one date in three tabs (unsubmitted, late and on time),
 * each a list fragment inside a ViewPager. The plan arrives as JSON in the launch intent, written
 * by start and read back in bindData. Its fqcy value picks a daily, weekly or monthly cycle that
 * the previous and next arrows step through. Every date change goes through selectDate, which
 * rejects future dates, stores the date as yyyy-MM-dd text and calls loadStatistics. That method
 * runs the request on the io scheduler and hands the three result lists to the fragments on the
 * main thread, matched by tab index.
 */
package cn.telvobex.feep.workplan7

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import app.ui.helper.LoadingDialog

import cn.telvobex.android.protocol.entity.workplan.PlanStatisticsDetailRequest
import cn.telvobex.android.protocol.entity.workplan.PlanStatisticsDetailResponse
import cn.telvobex.feep.R
import cn.telvobex.feep.contact.ContactGroupHolder
import cn.telvobex.feep.core.base.component.BaseActivity
import cn.telvobex.feep.core.base.views.FEToolbar
import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.GsonUtil
import cn.telvobex.feep.core.common.utils.UIUtil
import cn.telvobex.feep.core.protocol.AppConfig
import cn.telvobex.feep.core.protocol.callback.RequestCallback
import cn.telvobex.feep.location.adapter.FragmentListPagerAdapter
import cn.telvobex.feep.workplan7.classify.PlanClassifyFragment as PlanSubmissionListFragment
import cn.telvobex.feep.workplan7.model.PlanStatisticsListItem

import com.google.android.material.tabs.TabLayout

import org.greenrobot.eventbus.EventBus

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class PlanSubmissionTabActivity : BaseActivity() {
    /**
     * Holds one fragment per tab, in the order given by the companion's tab indices;
     * loadStatistics relies on that position to pick the list for each fragment.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Parsed from the intent extra in bindData; it stays null until then, and the rule-setting
     * click and selectDate dereference it with !!.
     */
    private var planItem: PlanStatisticsListItem? = null
    /**
     * Selected date as yyyy-MM-dd text. It is empty until bindData fills it, and the arrow
     * handlers parse it, so parseDate would throw on an arrow click that came first.
     */
    private var currentDate: String = ""
    /**
     * lateinit, so toolBar must have assigned it before bindData sets the title, or the access
     * throws.
     */
    private lateinit var toolbar: FEToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.govparks.parksonline.R.layout.plan_classify_list_layout)

    }

    override fun bindData() {
        super.bindData()
        val mViewPager = findViewById<ViewPager>(R.id.mViewPager)
        // With three pages, a limit of 3 keeps every tab's fragment attached instead of letting
        // the pager destroy the ones off screen.
        mViewPager.offscreenPageLimit = 3
        planItem = GsonUtil.getInstance().fromJson(intent.getStringExtra(extraKey), PlanStatisticsListItem::class.java)
        // If the extra gave no plan, the method returns early, so no fragments, tabs or data load
        // are set up.
        val item: PlanStatisticsListItem? = planItem ?: return
        toolbar.title = item?.title
        currentDate = formatIsoDate(Calendar.getInstance().time)

        // Only the unsubmitted tab uses create with a callback; when the fragment reports its
        // count, the tab title becomes the label plus the count in parentheses.
        fragments.add(PlanSubmissionListFragment().create(item?.id!!, unsubmittedTabIndex, currentDate) {
            findViewById<TabLayout>(R.id.mTabLayout)
                    .getTabAt(unsubmittedTabIndex)!!.text = getString(com.govparks.parksonline.R.string.plan_classify_head_unsubmitted) + "(" + it + ")"
            // The title length has just changed, so the indicator width is fixed again to match
            // the new text.
            UIUtil.fixTabLayoutIndicatorWidth(findViewById(R.id.mTabLayout)) // 修改指示器的宽度
        })
        fragments.add(PlanSubmissionListFragment().newInstance(item?.id!!, lateDeliveryTabIndex, currentDate))
        fragments.add(PlanSubmissionListFragment().newInstance(item?.id!!, submissionTabIndex, currentDate))

        mViewPager.adapter = FragmentListPagerAdapter(supportFragmentManager, fragments)
        val mTabLayout = findViewById<TabLayout>(R.id.mTabLayout)
        mTabLayout.addTab(mTabLayout.newTab())
        mTabLayout.addTab(mTabLayout.newTab())
        mTabLayout.addTab(mTabLayout.newTab())
        mTabLayout.setupWithViewPager(mViewPager)
        // Titles are set after setupWithViewPager, which rebuilds the tabs from the adapter and
        // would replace text set before it.
        mTabLayout.getTabAt(unsubmittedTabIndex)!!.text = getString(com.govparks.parksonline.R.string.plan_classify_head_unsubmitted)
        mTabLayout.getTabAt(lateDeliveryTabIndex)!!.text = getString(com.govparks.parksonline.R.string.plan_classify_head_late_delivery)
        mTabLayout.getTabAt(submissionTabIndex)!!.text = getString(com.govparks.parksonline.R.string.plan_classify_head_submission_on_time)
        UIUtil.fixTabLayoutIndicatorWidth(findViewById(R.id.mTabLayout)) // 修改指示器的宽度
        // Round-tripping through the yyyy-MM-dd string gives today at midnight, which passes the
        // future check and starts the first load.
        selectDate(parseDate(currentDate))
    }

    override fun bindListener() {
        super.bindListener()
        findViewById<ImageView>(R.id.mImgHeadFront).setOnClickListener {
            // Steps back one cycle of the plan's frequency; if fqcy is not 1, 2 or 3, the same
            // date is reloaded.
            selectDate(getPreviousCalendar(currentDate).time)
        }
        findViewById<ImageView>(R.id.mImgHeadNext).setOnClickListener {
            selectDate(getNextCalendar(currentDate).time)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Posted for any key, before the default handling runs.
        EventBus.getDefault().post(ContactGroupHolder())
        return super.onKeyDown(keyCode, event)
    }

    override fun toolBar(toolbar: FEToolbar?) {
        super.toolBar(toolbar)
        this.toolbar = toolbar!!.apply {
            title = getString(com.govparks.parksonline.R.string.plan_classify_head_title)
            setRightText(getString(com.govparks.parksonline.R.string.plan_rule_setting))
            setRightTextColor(Color.parseColor("#28B9FF"))
            setRightTextClickListener {
                // Throws if planItem is still null, for example when the intent carried no plan.
                PlanRuleCreateActivity.start(this@PlanSubmissionTabActivity, planItem!!)
            }
            setNavigationOnClickListener {
                finish()
                EventBus.getDefault().post(ContactGroupHolder())
            }
        }
    }

    private fun selectDate(date: Date) {
        // Compares against the current instant, so with a daily plan viewing today, next gives
        // tomorrow at midnight, which is later than now; that click only shows the hint and
        // currentDate stays unchanged.
        if (date.time > Calendar.getInstance().time.time) {
            FEToast.showMessage(getString(com.govparks.parksonline.R.string.plan_submission_future_data_hint))
            return
        }
        currentDate = formatIsoDate(date)
        // currentDate is updated before the load, so isSameCycle in the success handler checks the
        // newly chosen date.
        loadStatistics(this.planItem?.id!!, currentDate)
    }

    @SuppressLint("SimpleDateFormat")
    private fun formatIsoDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd").format(date)

    @SuppressLint("SimpleDateFormat")
    private fun parseDate(dateText: String): Date = SimpleDateFormat("yyyy-MM-dd").parse(dateText)

    @SuppressLint("SimpleDateFormat")
    private fun formatChineseDate(date: Date): String = SimpleDateFormat("yyyy年MM月dd日").format(date)

    /**
     * Defers the request until subscription, so each subscribe sends a new request for the
     * captured plan id and date.
     */
    private class StatisticsDetailSource(private val planId: String, private val date: String)
        : Observable.OnSubscribe<PlanStatisticsDetailResponse> {
        override fun call(subscriber: Subscriber<in PlanStatisticsDetailResponse>) {
            AppConfig.getInstance().request(PlanStatisticsDetailRequest(this.planId, this.date), DetailCallback(subscriber))
        }

        class DetailCallback(private val subscriber: Subscriber<in PlanStatisticsDetailResponse>)
            : RequestCallback<PlanStatisticsDetailResponse?>() {
            override fun onCompleted(response: PlanStatisticsDetailResponse?) {
                // Error code "0" means success and emits the response. Any other code becomes
                // onError carrying the server's message, which the ErrorHandler receives. A null
                // response throws at the !!.
                if (TextUtils.equals(response!!.errorCode, "0")) {
                    subscriber.onNext(response)
                } else {
                    subscriber.onError(Throwable(response.errorMessage))
                }
            }
        }
    }

    /**
     * Tells whether the given date falls in the same cycle as today: the same day for fqcy 1, the
     * same year, month and week of month for 2, and the same year and month for 3. Any other value
     * or a null plan gives false.
     */
    private fun isSameCycle(date: String): Boolean {
        val currentCal = Calendar.getInstance()
        val targetCal = Calendar.getInstance().apply { time = parseDate(date) }
        return when (planItem?.fqcy) {
            1 -> getYear(currentCal) == getYear(targetCal)
                    && getMonth(currentCal) == getMonth(targetCal)
                    && getDayOfMonth(currentCal) == getDayOfMonth(targetCal)
            2 -> getYear(currentCal) == getYear(targetCal)
                    && getMonth(currentCal) == getMonth(targetCal)
                    && getWeekOfMonth(currentCal) == getWeekOfMonth(targetCal)
            3 -> getYear(currentCal) == getYear(targetCal)
                    && getMonth(currentCal) == getMonth(targetCal)
            else -> false
        }
    }

    private fun getYear(calendar: Calendar): Int = calendar.get(Calendar.YEAR)

    /**
     * Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; equality checks give the same
     * result either way.
     */
    private fun getMonth(calendar: Calendar): Int = calendar.get(Calendar.MONTH) + 1

    /**
     * Week of month follows the calendar's first day of week, which comes from the default locale.
     */
    private fun getWeekOfMonth(calendar: Calendar): Int = calendar.get(Calendar.WEEK_OF_MONTH)

    private fun getDayOfMonth(calendar: Calendar): Int = calendar.get(Calendar.DAY_OF_MONTH)

    /**
     * Moves back one day, seven days or one calendar month by fqcy. A month step clamps the day,
     * so the 31st goes to the last day of a 30-day month.
     */
    private fun getPreviousCalendar(currentDate: String): Calendar {
        return Calendar.getInstance().apply {
            time = parseDate(currentDate)
            when (planItem?.fqcy) {
                1 -> add(Calendar.DATE, -1)
                2 -> add(Calendar.DATE, -7)
                3 -> add(Calendar.MONTH, -1)
            }
        }
    }

    private fun getNextCalendar(currentDate: String): Calendar {
        return Calendar.getInstance().apply {
            time = parseDate(currentDate)
            when (planItem?.fqcy) {
                1 -> add(Calendar.DATE, 1)
                2 -> add(Calendar.DATE, 7)
                3 -> add(Calendar.MONTH, 1)
            }
        }
    }

    /**
     * The caption is either one yyyy-MM-dd date or a "start,end" pair. A pair in one year renders
     * as yyyy年MM月dd日-MM月dd日, and a pair spanning two years keeps both years.
     */
    private fun formatDisplayDate(dateText: String): String {
        return if (dateText.contains(",")) {
            val startDate = parseDate(dateText.split(",")[0])
            val endDate = parseDate(dateText.split(",")[1])
            formatChineseDate(startDate) + "-" + shortenYearRange(startDate, endDate, formatChineseDate(endDate))
        } else {
            formatChineseDate(parseDate(dateText))
        }
    }

    private fun toCalendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    /**
     * Drops everything up to and including the first 年 when both dates share a year, so the range
     * shows the year only once.
     */
    private fun shortenYearRange(startDate: Date, endDate: Date, text: String): String {
        return if (!TextUtils.isEmpty(text)
                && toCalendar(startDate).get(Calendar.YEAR) == toCalendar(endDate).get(Calendar.YEAR)
                && text.contains("年")) {
            text.subSequence(text.indexOf("年") + 1, text.length).toString()
        } else {
            text
        }
    }

    /**
     * Only closes the loading dialog; no message is shown for a failed request.
     */
    private object ErrorHandler : Action1<Throwable> {
        override fun call(e: Throwable?) {
            if (LoadingDialog.isShowing()) LoadingDialog.hide()
        }
    }

    private fun loadStatistics(planId: String, date: String) {
        // The dialog is closed again in both the success handler and ErrorHandler.
        LoadingDialog.show(this)
        Observable.create(StatisticsDetailSource(planId, date))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (LoadingDialog.isShowing()) LoadingDialog.hide()
                    response.run {
                        // noDataState is true only when both the unsubmitted and the late lists
                        // are empty; the on-time list does not affect it.
                        val emptyNoPost = CommonUtil.isEmptyList(noPost!!)
                        val noDataState = emptyNoPost && CommonUtil.isEmptyList(postLater!!)
                        fragments.forEachIndexed { index: Int, fragment: Fragment ->
                            findViewById<TextView>(R.id.mTvHeadDay).text = formatDisplayDate(caption!!)
                            // Indices match the order in which bindData added the fragments, so
                            // each one receives its own list from the response.
                            when (index) {
                                unsubmittedTabIndex -> (fragment as PlanSubmissionListFragment).updateEmptyView(noPost!!.toList(), noDataState, isSameCycle(currentDate))
                                lateDeliveryTabIndex -> (fragment as PlanSubmissionListFragment).updateEmptyView(postLater!!.toList(), noDataState, isSameCycle(currentDate))
                                submissionTabIndex -> (fragment as PlanSubmissionListFragment).updateEmptyView(havePost!!.toList(), noDataState, isSameCycle(currentDate))
                            }
                        }
                    }
                }, ErrorHandler)
    }

    companion object TabIds {
        /**
         * These indices fix the tab order, the fragment order and the mode passed to each
         * fragment.
         */
        val unsubmittedTabIndex = 0
        val lateDeliveryTabIndex = 1
        val submissionTabIndex = 2
        private val dataExtraKey = "data"

        fun start(context: Context, item: PlanStatisticsListItem) {
            // The plan is serialized with the same GsonUtil instance and key that bindData uses to
            // read it back.
            Intent(context, PlanSubmissionTabActivity::class.java)
                    .run { putExtra(extraKey, GsonUtil.getInstance().toJson(item)) }
                    .run { context.startActivity(this) }
        }

        val extraKey: String
            get() = dataExtraKey
    }
}
