/*
 * Shows one monthly economic indicator as a chart header plus a list of monthly rows; the
 * indicator is foreign investment, foreign trade or tax, chosen by the "index_type" extra.
 * bindView builds the list and its header view. bindData picks the request target from the type,
 * sets the header titles and asks the server for the stored year and month. onRequestSuccess turns
 * the reply into chart series and list entities. indexType and year are shared between bindData
 * and onRequestSuccess, so the reply is read with the same type and year the request used.
 */
package cn.renvetia.function.land

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.helper.NumberFormatter
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.SpUtil
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.renvetia.base.BaseGovListActivity
import cn.renvetia.model.entity.govland.GovLandBasicEntity
import cn.renvetia.model.entity.govland.GovLandInvestForeignEntity
import cn.renvetia.model.protocol.land.EconMonthIndexCommonRequest
import cn.renvetia.model.protocol.land.EconMonthIndexCommonResponse
import cn.renvetia.support.view.toolbar.YQToolbar

/**
 * description：利用外资、外贸进出口、税收的月度情况
 */
class LandInvestForeignActivity : BaseGovListActivity() {

    /**
     * Set in bindData from the intent, then checked again in onRequestSuccess to pick which list
     * of the reply to read, so an empty or unknown value leaves the list empty.
     */
    private var indexType: String? = null
    /**
     * Year part of the stored "year_month" value, used to prefix every row label in
     * onRequestSuccess.
     */
    private var year: String? = null
    private var adapter: LandBasicAdapter? = null
    private var headerView: LandInvestForeignHeaderView? = null

    companion object {

        // 指标类型：index_type_foreign（外资投资），index_type_trade（贸易投资），index_type_tax（税收投资）
        fun start(context: Context, indexType: String, totalValue: String) {
            // Both extras are read back in bindData under the same keys; totalValue only goes to
            // the header as display text and is never parsed here.
            val intent = Intent(context, LandInvestForeignActivity::class.java)
            intent.putExtra("index_type", indexType)
            intent.putExtra("total_value", totalValue)
            context.startActivity(intent)
        }
    }

    override fun bindData() {
        super.bindData()

        // The stored value is expected as year/month with a slash: element 0 of the split is the
        // year and element 1 the month.
        val yearMonthString = SpUtil.get("year_month", "")
        val content = EconMonthIndexCommonRequest()
        year = yearMonthString.split("/").toTypedArray()[0]
        indexType = intent.getStringExtra("index_type")
        val totalValue = intent.getStringExtra("total_value")
        // Each type sets both the server target and the header titles; with an empty or unmatched
        // type no target is set, but the request is still sent with only year and month.
        if (!TextUtils.isEmpty(indexType)) {
            when (indexType) {
                "index_type_foreign" -> {
                    content.target = "getOverViewOfInvestWithForeign"
                    // headerView is created in bindView, so these titles appear only if bindView
                    // ran first; otherwise the safe call skips them silently.
                    headerView?.setTitleValue("利用外资", "利用外资总计 ", totalValue)
                }

                "index_type_trade" -> {
                    content.target = "getOverViewOfInvestWithTrade"
                    headerView?.setTitleValue("外贸进出口", "外贸进出口总计 ", totalValue)
                }

                "index_type_tax" -> {
                    content.target = "getOverViewOfInvestWithTax"
                    headerView?.setTitleValue("税收", "税收额 ", totalValue)
                }
            }
        }
        content.year = year
        content.month = yearMonthString.split("/").toTypedArray()[1]
        // The reply comes back through onRequestSuccess, which reads it according to indexType.
        requestData(content, EconMonthIndexCommonResponse::class.java)
    }

    override fun bindView() {
        super.bindView()
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(this)
            // The header is created and attached before any data arrives, so later setList calls
            // replace the rows without removing it.
            headerView = LandInvestForeignHeaderView(this)
            adapter = LandBasicAdapter(null)
            adapter?.addHeaderView(headerView!!)
            it.adapter = adapter
            it.smoothScrollToPosition(0)
        }
        // Load more is off because the request carries no page, so there is nothing further to
        // fetch.
        refreshLayout?.setEnableLoadMore(false)
    }

    /**
     * Each branch walks its monthly list in order and builds one list row per month plus three
     * index-aligned chart series: month labels, numeric ratios and numeric values. For an item
     * with month 3 and unit "亿元", the row time reads year + "年3月", the count is the value followed
     * by "亿元", and the chart label is "3月".
     */
    override fun onRequestSuccess(request: RequestContent?, response: ResponseContent?) {
        super.onRequestSuccess(request, response)
        val entities = ArrayList<GovLandBasicEntity>()
        val ForeignEntities = ArrayList<GovLandInvestForeignEntity>()

        // Created before the branch but added only when data exists, after its itemTitle is set;
        // with an empty list only the entity built with 33 is shown.
        val entity = GovLandBasicEntity(11, "", false)
        if (response is EconMonthIndexCommonResponse) {
            when (indexType) {
                "index_type_tax" -> {
                    val investPoxList = ArrayList<String>()
                    val circleList = ArrayList<Double>()
                    val lineList = ArrayList<Double>()
                    val detail = response.detail
                    // An empty list skips setChartData, so the header keeps whatever chart it
                    // already had.
                    if (CommonUtil.nonEmptyList(detail.investWithTax)) {
                        for (data in detail.investWithTax) {
                            val time = year + "年" + data.month + "月"
                            val count = data.value + data.unit
                            val percent = "同比增长" + data.ratio
                            ForeignEntities.add(GovLandInvestForeignEntity(time, count, percent))

                            investPoxList.add(data.month + "月")
                            // 比率
                            val lineRate = NumberFormatter.extractNumeric(data.ratio)
                            lineList.add(lineRate.toDouble())
                            // 值
                            val circleResult = NumberFormatter.extractNumeric(data.value)
                            circleList.add(circleResult.toDouble())
                        }
                        entity.itemTitle = "每月税收情况"
                        // All three series grow by one entry per month in the same loop, so index
                        // i of each refers to the same month.
                        headerView?.setChartData(investPoxList.toTypedArray(),
                                lineList.toList(), circleList.toList())
                        // Holds every monthly row and is added after the titled entity, so the
                        // title sits above the monthly list.
                        val foreignEntity = GovLandBasicEntity(22, 555)
                        foreignEntity.investForeignEntities = ForeignEntities
                        entities.add(entity)
                        entities.add(foreignEntity)
                    } else {
                        val nullEntity = GovLandBasicEntity(33, 555)
                        entities.add(nullEntity)
                    }
                }

                "index_type_trade" -> {
                    val investPoxList = ArrayList<String>()
                    val circleList = ArrayList<Double>()
                    val lineList = ArrayList<Double>()
                    val detail = response.detail
                    if (CommonUtil.nonEmptyList(detail.investWithTrade)) {
                        for (data in detail.investWithTrade) {
                            val time = year + "年" + data.month + "月"
                            val count = data.value + data.unit
                            val percent = "同比增长" + data.ratio
                            ForeignEntities.add(GovLandInvestForeignEntity(time, count, percent))

                            investPoxList.add(data.month + "月")
                            // 比率
                            val lineRate = NumberFormatter.extractNumeric(data.ratio)
                            lineList.add(lineRate.toDouble())
                            // 值
                            val circleResult = NumberFormatter.extractNumeric(data.value)
                            circleList.add(circleResult.toDouble())
                        }
                        entity.itemTitle = "每月外贸进出口情况"
                        headerView?.setChartData(investPoxList.toTypedArray(),
                                lineList.toList(), circleList.toList())
                        val foreignEntity = GovLandBasicEntity(22, 555)
                        foreignEntity.investForeignEntities = ForeignEntities
                        entities.add(entity)
                        entities.add(foreignEntity)
                    } else {
                        val nullEntity = GovLandBasicEntity(33, 555)
                        entities.add(nullEntity)
                    }
                }

                "index_type_foreign" -> {
                    // Same steps as the tax and trade branches, reading investWithForeign instead.
                    val responseDetail = response.detail
                    if (CommonUtil.nonEmptyList(responseDetail.investWithForeign)) {
                        val investPoxList = ArrayList<String>()
                        val circleList = ArrayList<Double>()
                        val lineList = ArrayList<Double>()
                        for (data in responseDetail.investWithForeign) {
                            val time = year + "年" + data.month + "月"
                            val count = data.value + data.unit
                            val percent = "同比增长" + data.ratio
                            ForeignEntities.add(GovLandInvestForeignEntity(time, count, percent))

                            investPoxList.add(data.month + "月")
                            // 比率
                            val lineRate = NumberFormatter.extractNumeric(data.ratio)
                            lineList.add(lineRate.toDouble())
                            // 值
                            val circleResult = NumberFormatter.extractNumeric(data.value)
                            circleList.add(circleResult.toDouble())
                        }
                        entity.itemTitle = "每月利用外资情况"
                        headerView?.setChartData(investPoxList.toTypedArray(),
                                lineList.toList(), circleList.toList())
                        val foreignEntity = GovLandBasicEntity(22, 555)
                        foreignEntity.investForeignEntities = ForeignEntities
                        entities.add(entity)
                        entities.add(foreignEntity)
                    } else {
                        val nullEntity = GovLandBasicEntity(33, 555)
                        entities.add(nullEntity)
                    }
                }
            }
        }
        // Runs for every reply, even when no branch matched; in that case the list becomes empty
        // while the header stays.
        adapter?.setList(entities)
    }

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        toolbar?.setDarkMode(this)
        // Hidden because the header view receives the page titles through setTitleValue.
        toolbar?.setVisibility(View.GONE)
    }
}
