/*
 * A list fragment that shows one kind of project statistics, chosen by the integer argument: 0 for
 * completion, 1 for overdue, 2 for investment. bindData sends the requests for the header data.
 * For types 0 and 1 the project list is requested only when the header reports a selected tab; for
 * type 2 it is requested directly. onRequestSuccess sorts each response by its class and sends it
 * either to the header view or to the adapter, and the responses can arrive in any order. The
 * currentTab and searchKey fields are shared between tab selection and the EventBus search
 * handler, so a new search reuses the last tab.
 */
package cn.renvetia.function.project

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.media.images.decoration.LinearSpaceItemDecoration
import cn.renvetia.base.BaseListFragment
import cn.renvetia.model.entity.project.ProjectStatisticsEntity
import cn.renvetia.model.entity.yqwy.SearchKeyEvent
import cn.renvetia.model.protocol.pm.PmCompletConRequest
import cn.renvetia.model.protocol.pm.PmCompletConResponse
import cn.renvetia.model.protocol.pm.PmCompletedListRequest
import cn.renvetia.model.protocol.pm.PmCompletedListResponse
import cn.renvetia.model.protocol.pm.PmConductCompletionRequest
import cn.renvetia.model.protocol.pm.PmConductCompletionResponse
import cn.renvetia.model.protocol.pm.PmConstructionDataRequest
import cn.renvetia.model.protocol.pm.PmConstructionDataResponse
import cn.renvetia.model.protocol.pm.PmInvestPercentRequest
import cn.renvetia.model.protocol.pm.PmInvestPercentResponse
import cn.renvetia.model.protocol.pm.PmInvestmentRequest
import cn.renvetia.model.protocol.pm.PmInvestmentResponse
import cn.renvetia.model.protocol.pm.PmOverDaysListRequest
import cn.renvetia.model.protocol.pm.PmOverDaysListResponse
import cn.renvetia.model.protocol.pm.PmOverdueConRequest
import cn.renvetia.model.protocol.pm.PmOverdueConResponse
import cn.renvetia.model.protocol.pm.PmOverdueRequest
import cn.renvetia.model.protocol.pm.PmOverdueResponse
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.renvetia.yq_parks.R
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProjectStatisFragment : BaseListFragment(), ProjectStatisHeaderView.TabSelectListener {

    /**
     * Null until initRefreshLayout runs; Bundle.getInt yields 0 when the key is missing, so a
     * bundle without "param1" selects type 0.
     */
    private var tabType: Int? = null
    /**
     * The last tab text passed to onValueSelected; it stays null until a tab has been selected.
     */
    private var currentTab: String? = null
    private var searchKey: String? = null
    private var headerView: ProjectStatisHeaderView? = null
    private var adapter: GovProjectStaAdapter? = null

    /**
     * Only created when tabType is 2; otherwise both fields stay null and the safe calls on them
     * do nothing.
     */
    private var investmentHeaderView: ProjectStatisInvestmentHeaderView? = null
    private var investmentAdapter: GovProjectStaInvestAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(param1: Int): ProjectStatisFragment {
            return ProjectStatisFragment().apply {
                arguments = Bundle().apply {
                    putInt("param1", param1)
                }
            }
        }
    }

    /**
     * Uses requireView, so this must run after the fragment's view exists.
     */
    override fun initRefreshLayout() {
        arguments?.let {
            tabType = it.getInt("param1")
        }

        headerView = ProjectStatisHeaderView(activity)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            setPadding(PixelUtil.dipToPx(15f), 0, PixelUtil.dipToPx(15f), 0)
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(LinearSpaceItemDecoration(PixelUtil.dipToPx(10f), 1, PixelUtil.dipToPx(15f)))
        }

        // Every value except 2, including null, uses the general adapter. Types 0 and 1 therefore
        // share GovProjectStaAdapter and headerView.
        if (tabType == null || 2 != tabType) {
            adapter = GovProjectStaAdapter(null)
            headerView?.setTabSelectedListener(this)
            adapter?.addHeaderView(headerView!!)
            recyclerView.adapter = adapter
        } else {
            investmentHeaderView = ProjectStatisInvestmentHeaderView(activity)
            investmentHeaderView?.setTabSelectedListener(this)

            investmentAdapter = GovProjectStaInvestAdapter(null)
            investmentAdapter?.addHeaderView(investmentHeaderView!!)
            recyclerView.adapter = investmentAdapter

        }

        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        (refreshLayout).setOnRefreshListener { it.finishRefresh(1000);bindData() }
    }

    override fun onRequestSuccess(request: RequestContent?, response: ResponseContent?) {
        super.onRequestSuccess(request, response)
        // Each response class updates either the header or the list; the header and list responses
        // are independent, so no arrival order is assumed.
        when (response) {
            is PmConductCompletionResponse -> {
                headerView?.updateProgress("在建项目完成率", response.detail.conductCompletion)
                headerView?.setChartData(response.detail.data, null)
            }
            is PmCompletConResponse -> {
                // setTabs takes the completion tabs in the first argument and the overdue tabs in
                // the second, so each response fills one slot and passes null for the other.
                headerView?.setTabs(response.list, null)
            }
            is PmCompletedListResponse -> {
                if (CommonUtil.nonEmptyList(response.detail.data)) {
                    val list: MutableList<ProjectStatisticsEntity> = ArrayList(response.detail.data.size)
                    for (bean in response.detail.data) {
                        list.add(ProjectStatisticsEntity(bean.proName, bean.currentNode, bean.endDate, "完成百分比", bean.completedpercentage))
                    }
                    adapter?.setList(list)
                } else {
                    // With no data, the list is replaced by a single entity built with 1 rather
                    // than left with old rows.
                    adapter?.setList(mutableListOf(ProjectStatisticsEntity(1)))
                }
            }
            is PmOverdueResponse -> {
                headerView?.updateProgress("未逾期项目百分比", response.detail.normal)
                headerView?.setChartData(null, response.detail.data)
            }
            is PmOverdueConResponse -> {
                headerView?.setTabs(null, response.list)
            }
            is PmOverDaysListResponse -> {
                if (CommonUtil.nonEmptyList(response.detail.data)) {
                    val list: MutableList<ProjectStatisticsEntity> = ArrayList(response.detail.data.size)
                    for (bean in response.detail.data) {
                        // overDays is turned into text and paired with the unit "天"; for example,
                        // 12 becomes "12" shown with "天".
                        list.add(ProjectStatisticsEntity(bean.proName, bean.currentNode, bean.endDate, "逾期天数", bean.overDays.toString(), "天"))
                    }
                    adapter?.setList(list)
                } else {
                    adapter?.setList(mutableListOf(ProjectStatisticsEntity(1)))
                }
            }
            is PmInvestPercentResponse -> {
                investmentHeaderView?.setPercentData(response.detail.data)
            }
            is PmConstructionDataResponse -> {
                investmentHeaderView?.setBarChartData(response.detail.data)
            }
            is PmInvestmentResponse -> {
                // The important flag is true only when the field equals "是" exactly; any other
                // value or null gives false.
                if (CommonUtil.nonEmptyList(response.list)) {
                    val list: MutableList<ProjectStatisticsEntity> = ArrayList(response.list.size)
                    response.list.forEach {
                        list.add(ProjectStatisticsEntity(it.proName,
                                it.proType,
                                it.apply,
                                it.unit,
                                TextUtils.equals("是", it.important)))
                    }
                    investmentAdapter?.setList(list)
                } else {
                    investmentAdapter?.setList(mutableListOf(ProjectStatisticsEntity(1)))
                }
            }
        }

    }

    /**
     * For types 0 and 1 only the header and tab requests are sent here, and the list follows from
     * onValueSelected. Type 2 requests its list at once with the current searchKey, and any other
     * value sends nothing.
     */
    override fun bindData() {
        when (tabType) {
            0 -> {
                requestData(PmConductCompletionRequest(), PmConductCompletionResponse::class.java)
                requestData(PmCompletConRequest(), PmCompletConResponse::class.java)
            }
            1 -> {
                requestData(PmOverdueRequest(), PmOverdueResponse::class.java)
                requestData(PmOverdueConRequest(), PmOverdueConResponse::class.java)
            }
            2 -> {
                requestData(PmInvestPercentRequest(), PmInvestPercentResponse::class.java)
                requestData(PmConstructionDataRequest(), PmConstructionDataResponse::class.java)
                requestData(PmInvestmentRequest(searchKey), PmInvestmentResponse::class.java)
            }
        }
    }

    /**
     * Records the tab for later searches; type 2 gets no list request here, because its list does
     * not depend on a tab.
     */
    override fun onValueSelected(tabText: String?) {
        currentTab = tabText
        when (tabType) {
            0 -> {
                requestData(PmCompletedListRequest(tabText, searchKey), PmCompletedListResponse::class.java)
            }
            1 -> {
                requestData(PmOverDaysListRequest(tabText, searchKey), PmOverDaysListResponse::class.java)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The check avoids registering twice, which EventBus rejects with an exception, if this
        // callback runs again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onActivityCreated, so no search events reach the
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. The key is saved for later tab changes and refreshes, then the
     * list for the current tab type is re-requested; for types 0 and 1, currentTab may still be
     * null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setSearchKey(keyEvent: SearchKeyEvent) {
        searchKey = keyEvent.searchKey
        when (tabType) {
            0 -> {
                requestData(PmCompletedListRequest(currentTab, keyEvent.searchKey), PmCompletedListResponse::class.java)
            }
            1 -> {
                requestData(PmOverDaysListRequest(currentTab, keyEvent.searchKey), PmOverDaysListResponse::class.java)
            }
            2 -> {
                requestData(PmInvestmentRequest(keyEvent.searchKey), PmInvestmentResponse::class.java)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
