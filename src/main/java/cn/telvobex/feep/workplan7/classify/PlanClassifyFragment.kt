/*
 * Shows the plan submission entries for one tab and swaps between the list and an empty-state
 * layout depending on the data it is given. An instance is built through create, or through
 * newInstance, which passes no count listener, and the plan id, tab type and listener are set
 * directly on the new object. Once the activity is created, the list gets its layout manager and
 * adapter, and both remind views get click handlers that send a reminder for the stored plan id.
 * Callers then push data through updateEmptyView, which picks the empty-state text and icon. It
 * then hands the list to updateListVisibility, which toggles the views, reports the count on the
 * unsubmitted tab and passes the list to the adapter.
 */
package cn.telvobex.feep.workplan7.classify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.workplan7.PlanSubmissionTabActivity
import cn.telvobex.feep.workplan7.adapter.PlanSubmissionAdapter
import cn.telvobex.feep.workplan7.provider.PlanStatisticsProvider
import com.govparks.parksonline.R
import kotlinx.android.synthetic.main.paln_classify_list_fragment.*
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PlanClassifyFragment : Fragment() {
    private var adapter: PlanSubmissionAdapter? = null
    // 当前页面所处的 tab 类型
    private var tabType: Int = 0
    // 当前页面选中的计划Id
    private var planId: String = ""
    // 列表数量监听器
    private var countListener: ((Int) -> Unit)? = null

    fun newInstance(
        id: String,
        tabType: Int,
        date: String
    ): PlanClassifyFragment {
        return create(id, tabType, date, null)
    }

    /**
     * Fields are assigned on the instance rather than through fragment arguments, so they exist
     * only on this object; a null listener means no count is ever reported.
     */
    fun create(
        id: String,
        tabType: Int,
        date: String,
        countListener: ((Int) -> Unit)?
    ): PlanClassifyFragment {
        val fragment = PlanClassifyFragment()
        fragment.planId = id
        fragment.tabType = tabType
        fragment.countListener = countListener
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.paln_classify_list_fragment, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * updateListVisibility dereferences adapter with !!, so data should only be pushed after this
     * has run.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindData()
        bindListener()
    }

    /**
     * 绑定页面数据
     */
    private fun bindData() {
        listView!!.layoutManager = LinearLayoutManager(context)
        adapter = PlanSubmissionAdapter(context!!)
        listView!!.adapter = adapter
    }

    /**
     * 额外一些事件监听器
     */
    private fun bindListener() {
        // 提醒
        mTvRemind!!.setOnClickListener {
            remindPlan()
        }
        // 提醒
        mLayoutRemindUn!!.setOnClickListener {
            remindPlan()
        }
    }

    /**
     * 提醒计划 -> 消息提醒
     */
    fun remindPlan() {
        // Work is subscribed on the io scheduler and observed on the main thread, so the success
        // toast runs on the UI thread; an error is only printed.
        val statisticsProvider = PlanStatisticsProvider()
        statisticsProvider.remind(planId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ FEToast.showMessage(context!!.getString(R.string.plan_rule_remind_success)) }, { it.printStackTrace() })
    }

    /**
     * 某些特定类型的数据，可以更改默认的空状态
     */
    fun updateEmptyView(debugList: List<String>, isLeader: Boolean, showRemindList: Boolean) {
        // Branches are tested in order, so the submission tab wins over isLeader, and isLeader
        // wins over late delivery and unsubmitted; for example, a leader on the unsubmitted tab
        // gets the leader text and icon. Any other tab with isLeader false leaves the empty view
        // as it was.
        when {
            tabType == PlanSubmissionTabActivity.submissionTabIndex ->
                ivEmpty!!.run {
                    setTitle(this@PlanClassifyFragment.getString(R.string.plan_classify_error_hint))
                    setEmptyIcon(R.drawable.plan_empty)
                }
            isLeader ->
                ivEmpty!!.run {
                    setTitle(this@PlanClassifyFragment.getString(R.string.location_leader_sign_no_empty))
                    setEmptyIcon(R.drawable.location_detail_no_sign)
                }
            tabType == PlanSubmissionTabActivity.lateDeliveryTabIndex ->
                ivEmpty!!.run {
                    setTitle(this@PlanClassifyFragment.getString(R.string.plan_classify_error_delivery_hint))
                    setEmptyIcon(R.drawable.plan_empty)
                }
            tabType == PlanSubmissionTabActivity.unsubmittedTabIndex -> ivEmpty!!.run {
                setTitle(this@PlanClassifyFragment.getString(R.string.plan_classify_error_unsubmitted_hint))
                setEmptyIcon(R.drawable.plan_empty)
            }
        }
        updateListVisibility(debugList, showRemindList)
    }

    private fun updateListVisibility(classResult: List<String>, showRemindList: Boolean) {
        // When either view is missing, nothing is changed, and the adapter is not updated either.
        if (listView != null && ivEmptyLayout != null) {
            when (tabType) {
                PlanSubmissionTabActivity.unsubmittedTabIndex -> {
                    // 列表有数据显示列表，没数据显示空状态
                    listView!!.visibility = if (CommonUtil.isEmptyList(classResult)) View.GONE else View.VISIBLE
                    ivEmptyLayout!!.visibility = if (CommonUtil.isEmptyList(classResult)) View.VISIBLE else View.GONE
                    // 回调列表数量：列表为空时传入0，否则传入列表长度
                    countListener?.invoke(if (CommonUtil.isEmptyList(classResult)) 0 else classResult.size)
                    // The remind bar appears only when the list has items and showRemindList is
                    // true; for example, three items with showRemindList false hide it.
                    val firstCondition = CommonUtil.nonEmptyList(classResult)
                    val finalCondition = firstCondition && showRemindList
                    mLayoutRemindUn!!.visibility = if (finalCondition) View.VISIBLE else View.GONE

                }
                PlanSubmissionTabActivity.lateDeliveryTabIndex -> if (CommonUtil.isEmptyList(classResult)) {
                    listView!!.visibility = View.GONE
                    // 列表为空，显示空状态
                    ivEmptyLayout!!.visibility = View.VISIBLE
                } else {
                    listView!!.visibility = View.VISIBLE
                    ivEmptyLayout!!.visibility = View.GONE
                }
                PlanSubmissionTabActivity.submissionTabIndex -> if (CommonUtil.isEmptyList(classResult)) {
                    listView!!.visibility = View.GONE
                    // 列表为空，显示空状态
                    ivEmptyLayout!!.visibility = View.VISIBLE
                    // The remind text is only set while the list is empty, and its visibility is
                    // left untouched once items exist.
                    mTvRemind!!.visibility = if (showRemindList) View.VISIBLE else View.GONE
                } else {
                    listView!!.visibility = View.VISIBLE
                    ivEmptyLayout!!.visibility = View.GONE
                }
                else -> {
                    // Tab types not matched above always show the list, even when it is empty.
                    listView!!.visibility = View.VISIBLE
                    ivEmptyLayout!!.visibility = View.GONE
                }
            }
            // Runs for every tab once both views exist, so the adapter receives the list even
            // while the empty state is showing.
            adapter!!.setDataList(classResult)
        }
    }
}
