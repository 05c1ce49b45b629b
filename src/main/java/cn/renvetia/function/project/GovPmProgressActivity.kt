/*
 * Shows a project's progress board as a list of plan nodes; clicking a node loads that plan's
 * events into its row. The board response rebuilds progressEntities, a list that is shared with
 * the adapter. Each node is labelled by its position relative to the server's current index. A
 * click collapses the previously expanded row, stores the new position in selectedPosition and
 * then requests that plan's events. The events response is written to whichever row
 * selectedPosition names when it arrives, so the position must be set before the request goes out.
 */
package cn.renvetia.function.project

import androidx.recyclerview.widget.LinearLayoutManager
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.renvetia.base.BaseGovListActivity
import cn.renvetia.model.entity.project.ProgressEntity
import cn.renvetia.model.protocol.pm.PmProgressDynamicRequest
import cn.renvetia.model.protocol.pm.PmProgressDynamicResponse
import cn.renvetia.model.protocol.pm.PmProgressLookRequest
import cn.renvetia.model.protocol.pm.PmProgressLookResponse
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.renvetia.yq_parks.R

class GovPmProgressActivity : BaseGovListActivity() {
    private lateinit var progressAdapter: GovPmProgressAdapter
    /**
     * -1 means no row is expanded yet.
     */
    private var selectedPosition = -1
    /**
     * The same list instance is handed to the adapter, so changes to it are what the adapter
     * shows.
     */
    private val progressEntities: MutableList<ProgressEntity> = mutableListOf()

    override fun bindData() {
        super.bindData()
        requestData(PmProgressLookRequest(intent.getStringExtra("projectId")), PmProgressLookResponse::class.java)
    }

    override fun bindView() {
        super.bindView()
        recyclerView.apply {
            // The cast requires the list's parent to be a SmartRefreshLayout; any other parent
            // throws ClassCastException.
            val layoutParams = layoutParams as SmartRefreshLayout.LayoutParams
            layoutParams.bottomMargin = PixelUtil.dipToPx(15f)
            setLayoutParams(layoutParams)
            layoutManager = LinearLayoutManager(this@GovPmProgressActivity)
            progressAdapter = GovPmProgressAdapter(R.layout.item_gov_pm_progress_content, progressEntities)
            adapter = progressAdapter
            smoothScrollToPosition(0)
            progressAdapter.setOnItemClickListener { _, _, position ->
                if (selectedPosition == position) { //相同的点击,不重复请求
                    return@setOnItemClickListener
                }
                //当前展开的，与需要展开的,不一致
                if (selectedPosition != -1 && selectedPosition < progressEntities.size
                        && CommonUtil.nonEmptyList(progressEntities[selectedPosition].eventList)) {
                    // Clearing the events collapses the old row; the size check guards against a
                    // position left from a board that has since become shorter.
                    progressEntities[selectedPosition].eventList.clear()
                    progressAdapter.notifyItemChanged(selectedPosition)
                }
                selectedPosition = position
                // The plan id comes from the clicked row; the project id is read again from the
                // intent.
                requestData(PmProgressDynamicRequest(intent.getStringExtra("projectId"),
                        progressAdapter.getItem(position).planId), PmProgressDynamicResponse::class.java)
            }
        }
    }

    override fun onRequestSuccess(request: RequestContent?, response: ResponseContent?) {
        super.onRequestSuccess(request, response)
        if (response is PmProgressLookResponse) {
            // Rebuilt from scratch on every board response; an empty data list empties the board.
            progressEntities.clear()
            toolbar.setTitle("${response.detail.proName}-进度看板")
            if (CommonUtil.nonEmptyList(response.detail.data)) {
                for (index: Int in 0 until response.detail.data.size) {
                    val bean = response.detail.data[index]
                    val progressEntity = ProgressEntity().apply {
                        planId = bean.planId
                        planNum = bean.planNum
                        // With detail.index 2, rows 0 and 1 get 上一节点, row 2 gets 当前节点 and row 3
                        // onward get 下一节点.
                        pointName = getPointStatus(index, response.detail.index)
                        // Example: start 2023-01-01 and end 2023-03-01 give "2023-01-01 至
                        // 2023-03-01".
                        pointTime = "${bean.startDate} 至 ${bean.endDate}"
                        paper = bean.planName
                        status = bean.report
                    }
                    progressEntities.add(progressEntity)
                }
            }
            progressAdapter.setList(progressEntities)
        } else if (response is PmProgressDynamicResponse) {
            val eventList: MutableList<ProgressEntity.ProgressEvent> = mutableListOf()
            // An empty or missing event list leaves the selected row unchanged.
            if (CommonUtil.nonEmptyList(response.list)) {
                for (bean in response.list) {
                    eventList.add(ProgressEntity.ProgressEvent(bean.data, bean.time, bean.title))
                }
                if (CommonUtil.nonEmptyList(progressEntities)) {
                    // The response carries no position, so the events attach to the row selected
                    // at arrival time, not necessarily the one that sent the request.
                    progressEntities[selectedPosition].eventList = eventList
                    progressAdapter.notifyItemChanged(selectedPosition)
                }
            }
        }
    }

    /**
     * Compares a row index with the server's current index: equal, before, or after.
     */
    private fun getPointStatus(index: Int, nowIndex: Int): String {
        return when {
            index == nowIndex -> {
                "当前节点"
            }
            index < nowIndex -> {
                "上一节点"
            }
            else -> {
                "下一节点"
            }
        }
    }
}
