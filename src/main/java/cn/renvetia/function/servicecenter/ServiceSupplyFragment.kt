/*
 * Shows word-frequency statistics for one supply type. bindData builds the list with a title row,
 * attaches a header and sends a statistics request. The request argument depends on the "type"
 * argument. onRequestSuccess turns each response item into an InnerEntity, puts them in a second
 * row, and expands each count into repeated titles for the header. The data list is shared by the
 * fragment and the adapter: index 0 is the title row, and index 1 is the statistics row once a
 * response has arrived.
 */
package cn.renvetia.function.servicecenter

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.telvobex.feep.core.base.views.adapter.DividerItemDecoration
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.renvetia.base.BaseListFragment
import cn.renvetia.function.servicecenter.adapter.SupplyDemandAdapter
import cn.renvetia.model.entity.servicecenter.ServiceSupplyDemandEntity
import cn.renvetia.model.protocol.servicecenter.ServiceSupplyStatisticsRequest
import cn.renvetia.model.protocol.servicecenter.ServiceSupplyStatisticsResponse

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvetia.yq_parks.R

import kotlin.jvm.JvmStatic

class ServiceSupplyFragment : BaseListFragment() {

    private lateinit var headerView: ServiceSupplyDemandHeaderView
    private lateinit var supplyAdapter: BasicSupplyAdapter
    /**
     * It never holds more than two entries, because a later response replaces index 1 instead of
     * appending.
     */
    private lateinit var data: MutableList<ServiceSupplyDemandEntity>

    override fun bindData() {
        super.bindData()
        // 11 is the same value BasicSupplyAdapter registers for the title layout.
        data = arrayListOf(ServiceSupplyDemandEntity(11, null))
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        supplyAdapter = BasicSupplyAdapter(data)
        headerView = ServiceSupplyDemandHeaderView(recyclerView.context)
        supplyAdapter.addHeaderView(headerView)
        recyclerView.adapter = supplyAdapter
        //服务请求数据

        this.arguments?.let {
            // "type" is null if newInstance was given null. If the fragment has no arguments at
            // all, no request is sent and only the title row shows.
            val supplyType = it.getString("type")
            // TextUtils.equals accepts null, so "need" sends "0" and any other value, including
            // "give" or null, sends "1".
            when (TextUtils.equals("need", supplyType)) {
                true -> {
                    requestData(ServiceSupplyStatisticsRequest("0"), ServiceSupplyStatisticsResponse::class.java)
                }
                false -> {
                    requestData(ServiceSupplyStatisticsRequest("1"), ServiceSupplyStatisticsResponse::class.java)
                }
            }
        }
    }

    override fun onRequestSuccess(requestContent: RequestContent?, responseContent: ResponseContent?) {
        super.onRequestSuccess(requestContent, responseContent)
        if (responseContent is ServiceSupplyStatisticsResponse) {
            // An empty or null list leaves the title row alone and does not refresh the adapter or
            // header.
            if (CommonUtil.nonEmptyList(responseContent.list)) {
                val innerEntities = arrayListOf<ServiceSupplyDemandEntity.InnerEntity>()
                responseContent.list.forEach {
                    // The item's name becomes the row title and its number becomes times, which
                    // the loop below parses as an integer.
                    val innerEntity = ServiceSupplyDemandEntity.InnerEntity(it.name, it.number)
                    innerEntities.add(innerEntity)
                }
                // On the first success data has only the title, so the row is appended; on a
                // repeated success index 1 is overwritten.
                if (data.size > 1) {
                    data[1] = ServiceSupplyDemandEntity(22, innerEntities)
                } else {
                    data.add(ServiceSupplyDemandEntity(22, innerEntities))
                }
                val strings = mutableListOf<String>()
                innerEntities.forEach {
                    // Empty or non-positive counts are skipped; non-numeric text makes toInt throw
                    // NumberFormatException. For example, title "A" with times "3" adds "A" three
                    // times.
                    if (!TextUtils.isEmpty(it.times) && (it.times.toInt()) > 0) {
                        val times = it.times.toInt()
                        for (i in 0 until times) {
                            strings.add(it.title)
                        }
                    }
                }
                // The header is only updated when the successful request is a statistics request.
                if (requestContent is ServiceSupplyStatisticsRequest) {
                    headerView.setNeedList(strings)
                }
                // Refreshes the adapter from data, which now holds the title and the statistics
                // row.
                supplyAdapter.setList(data)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String?) =
                ServiceSupplyFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putString("type", type)
                            }
                        }
    }


    /**
     * A multi-type adapter: the fragment builds entities with the same values 11 and 22 that are
     * registered here.
     */
    class BasicSupplyAdapter(data: MutableList<ServiceSupplyDemandEntity>?) : BaseMultiItemQuickAdapter<ServiceSupplyDemandEntity, BaseViewHolder>(data) {

        init {
            // 11: title item, 22: list item
            addItemType(11, R.layout.item_gov_land_title)
            addItemType(22, R.layout.item_gov_land_recyclerview)
        }

        override fun convert(holder: BaseViewHolder, item: ServiceSupplyDemandEntity) {
            when (holder.itemViewType) {
                11 -> {
                    holder.getView<TextView>(R.id.tv_title_gov_item).text = "词频统计"
                }
                22 -> {
                    // Each bind of the statistics row builds a fresh inner adapter and layout
                    // manager and fills them from item.entityList.
                    val recyclerViewIndustry = holder.getView<RecyclerView>(R.id.recycler_view_gov_land_item)
                    recyclerViewIndustry.setPadding(PixelUtil.dipToPx(15f), 0, PixelUtil.dipToPx(15f), 0)
                    recyclerViewIndustry.layoutManager = LinearLayoutManager(recyclerViewIndustry.context)
                    val supplyDemandAdapter = SupplyDemandAdapter()
                    recyclerViewIndustry.setBackgroundResource(R.drawable.shape_gender_white_10)
                    supplyDemandAdapter.setList(item.entityList)
                    val dividerItemDecoration = ContextCompat.getDrawable(recyclerViewIndustry.context, R.drawable.ms_divider_gov_item)
                    val mDividerItemDecoration = DividerItemDecoration(recyclerViewIndustry.context, 1)
                    // The divider is only added when the drawable resolves; otherwise the inner
                    // list has no separators.
                    if (dividerItemDecoration != null) {
                        mDividerItemDecoration.setDrawable(dividerItemDecoration)
                        recyclerViewIndustry.addItemDecoration(mDividerItemDecoration)
                    }
                    recyclerViewIndustry.adapter = supplyDemandAdapter
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
