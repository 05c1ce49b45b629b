/*
 * Shows one industrial index for the saved year and month as a header overview, a line chart and a
 * per-month list. start passes the index type and a preformatted total as extras. bindData reads
 * them and the saved year/month, picks the server target for that type, fills the header overview
 * and sends the request. onRequestSuccess then picks the detail list for the same type and turns
 * each month into a list row, an x-axis label and a chart point. It hands the rows to the adapter
 * as one wrapped entity, while bindView builds the header and adapter that both steps write into
 * through safe calls.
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
import cn.renvetia.model.entity.govland.GovLandIndustryIndexEntity
import cn.renvetia.model.protocol.land.EconMonthIndexCommonRequest
import cn.renvetia.model.protocol.land.EconMonthIndexCommonResponse
import cn.renvetia.support.view.toolbar.YQToolbar
import com.github.mikephil.charting.data.Entry

class LandIndustryIndexActivity : BaseGovListActivity() {

    /**
     * Year part of the saved year/month, used to prefix every month label in the result rows.
     */
    private var yearMonth: String? = null
    /**
     * Index type taken from the intent; bindData and onRequestSuccess both switch on the same four
     * keys, so a new type needs a branch in each.
     */
    private var indexType: String? = null
    private var adapter: LandBasicAdapter? = null
    private var headerView: LandIndustryIndexHeaderView? = null

    companion object {

        /**
         * The extra keys here must match those read back in bindData; totalValue is shown as
         * given, with a suffix added only for the new-enterprise type.
         */
        fun start(context: Context, indexType: String, totalValue: String) {
            val intent = Intent(context, LandIndustryIndexActivity::class.java)
            intent.putExtra("index_type", indexType)
            intent.putExtra("total_value", totalValue)
            context.startActivity(intent)
        }
    }

    override fun bindData() {
        super.bindData()
        // The saved value is read as year/month: text before the first slash becomes the year and
        // text after it the month, so Y/M gives year Y and month M.
        val yearMonthTmp = SpUtil.get("year_month", "")
        val request = EconMonthIndexCommonRequest()
        yearMonth = yearMonthTmp.split("/")[0]
        indexType = intent.getStringExtra("index_type")
        val totalValue = intent.getStringExtra("total_value")
        // An empty or unrecognised type leaves the target unset and shows no overview, yet the
        // request below is still sent.
        if (!TextUtils.isEmpty(indexType)) {
            when (indexType) {
                "index_type_out_put" -> {
                    request.setTarget("getOverViewOfMainDetailWithOutput")
                    // With a safe call, the overview is simply not shown if the header has not
                    // been built yet.
                    headerView?.showOverview("本年工业产值指标", "本年工业产值总计 ", totalValue)
                }
                "index_type_invest" -> {
                    request.setTarget("getOverViewOfMainDetailWithInvest")
                    headerView?.showOverview("本年工业产值指标", "本年固定资产投资总额 ", totalValue)
                }
                "index_type_add" -> {
                    request.setTarget("getOverViewOfMainDetailWithIndustryAdd")
                    headerView?.showOverview("本年工业产值指标", "本年工业增加值增幅 ", totalValue)
                }
                "index_type_new" -> {
                    request.setTarget("getOverViewOfMainDetailWithIndustryNew")
                    headerView?.showOverview("本年工业产值指标", "本年工业企业新建投产入规户数 ", totalValue + "户")
                }
            }
        }
        request.setYear(yearMonth)
        request.setMonth(yearMonthTmp.split("/")[1])
        requestData(request, EconMonthIndexCommonResponse::class.java)
    }

    override fun bindView() {
        super.bindView()
        // 沉浸式状态栏
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // recycler view
        recyclerView.layoutManager = LinearLayoutManager(this)
        headerView = LandIndustryIndexHeaderView(this@LandIndustryIndexActivity)
        adapter = LandBasicAdapter(null)
        // The header is added before the adapter is attached, so it sits above the single data
        // row.
        adapter?.addHeaderView(headerView!!)
        recyclerView.adapter = adapter
    }

    override fun onRequestSuccess(request: RequestContent?, response: ResponseContent?) {
        super.onRequestSuccess(request, response)
        // Each branch builds three parallel lists: rows for the list, x-axis labels, and chart
        // points whose x is the month's position, so index i pairs label i with point i.
        if (response is EconMonthIndexCommonResponse) {
            val list = ArrayList<GovLandBasicEntity>()
            val industryIndexEntities = ArrayList<GovLandIndustryIndexEntity>()
            val xData = ArrayList<String>()
            val entries = ArrayList<Entry>()
            when (indexType) {
                "index_type_out_put" -> {
                    industryIndexEntities.add(GovLandIndustryIndexEntity(true, "每月产值"))
                    val detail = response.getDetail()
                    detail.industryOutputDetail?.let {
                        for (i in 0 until it.size) {
                            val month = yearMonth + "年" + it[i].name + "月"
                            val value = NumberFormatter.formatMoney(it[i].value) + it[i].unit
                            industryIndexEntities.add(GovLandIndustryIndexEntity(false, month, value))
                            xData.add(it[i].name + "月")
                            // Empty values plot as 0, so values empty then 12.5 give points (0,0)
                            // and (1,12.5); this branch parses the raw text directly, while the
                            // other branches pass it through extractNumeric first.
                            entries.add(Entry(i * 1f, if (TextUtils.isEmpty(it[i].value)) 0f else it[i].value.toFloat()))
                        }
                        headerView?.showChart(entries, xData, "")
                    }
                }
                "index_type_invest" -> {
                    industryIndexEntities.add(GovLandIndustryIndexEntity(true, "每月固定资产投资"))
                    val detail = response.getDetail()
                    // The loop and the chart run only when the list has items; otherwise only the
                    // title row is shown.
                    if (CommonUtil.nonEmptyList(detail.investmentAmountDetail)) {
                        response.getDetail().investmentAmountDetail?.let {
                            for (i in 0 until it.size) {
                                val month = yearMonth + "年" + it[i].month + "月"
                                val value = NumberFormatter.formatMoney(it[i].value) + it[i].unit
                                industryIndexEntities.add(GovLandIndustryIndexEntity(false, month, value))
                                xData.add(it[i].month + "月")
                                entries.add(Entry(i * 1f, if (TextUtils.isEmpty(it[i].value)) 0f else NumberFormatter.extractNumeric(it[i].value).toFloat()))
                            }
                            headerView?.showChart(entries, xData, "")
                        }
                    }
                }
                "index_type_add" -> {
                    industryIndexEntities.add(GovLandIndustryIndexEntity(true, "每月增幅"))
                    val detail = response.getDetail()
                    detail.industryAddRatioDetail?.let {
                        for (i in 0 until it.size) {
                            val month = yearMonth + "年" + it[i].name + "月"
                            // Ratios are shown as received, or as 0.00% when the value is empty.
                            val value = if (TextUtils.isEmpty(it[i].value)) "0.00%" else it[i].value
                            industryIndexEntities.add(GovLandIndustryIndexEntity(false, month, value))
                            xData.add(it[i].name + "月")
                            entries.add(Entry(i * 1f, if (TextUtils.isEmpty(it[i].value)) 0f else NumberFormatter.extractNumeric(it[i].value).toFloat()))
                        }
                        headerView?.showChart(entries, xData, "")
                    }
                }
                "index_type_new" -> {
                    industryIndexEntities.add(GovLandIndustryIndexEntity(true, "每月入归户数"))
                    val detail = response.getDetail()
                    if (CommonUtil.nonEmptyList(detail.newIndustryTotalDetail)) {
                        response.getDetail().newIndustryTotalDetail?.let {
                            for (i in 0 until it.size) {
                                val month = yearMonth + "年" + it[i].month + "月"
                                val value = NumberFormatter.formatMoney(it[i].value) + it[i].unit
                                industryIndexEntities.add(GovLandIndustryIndexEntity(false, month, value))
                                xData.add(it[i].month + "月")
                                entries.add(Entry(i * 1f, if (TextUtils.isEmpty(it[i].value)) 0f else NumberFormatter.extractNumeric(it[i].value).toFloat()))
                            }
                            headerView?.showChart(entries, xData, "")
                        }
                    }
                }
            }
            // All rows are wrapped in one entity, so the adapter always gets a one-item list that
            // replaces any earlier data.
            val basicEntity = GovLandBasicEntity(22, 444)
            basicEntity.setIndustryIndexEntities(industryIndexEntities)
            list.add(basicEntity)
            adapter?.setList(list)
        }
    }

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        // The toolbar is hidden, and with the fullscreen layout flags from bindView the content
        // starts at the top of the window.
        toolbar?.visibility = View.GONE
    }
}
