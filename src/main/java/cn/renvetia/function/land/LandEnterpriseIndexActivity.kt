/*
 * Shows the park's enterprise indicators as a header with three tabs over a one-item list.
 * bindView builds the header, the adapter and three holder lists, and wires each tab title to a
 * request for the stored year and month. bindData then sends the first request, for the top-five
 * tab. onRequestSuccess tells the three response types apart by class, turns each into a single
 * GovLandBasicEntity kept in that tab's list, passes the response totals to the header and swaps
 * the adapter's data. Every success re-attaches the header, so bindView has to run before any
 * response arrives.
 */
package cn.renvetia.function.land

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import cn.telvobex.feep.core.common.utils.SpUtil
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.renvetia.base.BaseGovListActivity
import cn.renvetia.model.entity.LandIndexEntity
import cn.renvetia.model.entity.govland.GovLandBasicEntity
import cn.renvetia.model.entity.govland.GovLandEnterpriseMainIndex
import cn.renvetia.model.entity.govland.GovLandEnterpriseTop5
import cn.renvetia.model.entity.govland.GovLandInvestIndexEntity
import cn.renvetia.model.protocol.land.LandInvestResponse
import cn.renvetia.model.protocol.land.LandOverViewInvestRequest
import cn.renvetia.model.protocol.land.LandOverViewMainRequest
import cn.renvetia.model.protocol.land.LandOverViewMainResponse
import cn.renvetia.model.protocol.land.LandOverViewTop5Request
import cn.renvetia.model.protocol.land.LandTop5Response
import cn.renvetia.support.view.toolbar.YQToolbar

/**
 * @Type class LandEnterpriseIndexActivity
 * @Desc  园区概况-企业指标
 */
class LandEnterpriseIndexActivity : BaseGovListActivity() {
    /**
     * Created in bindView and re-added to the adapter after each response; the non-null assertion
     * at the end of onRequestSuccess depends on it being set.
     */
    private var headerView: LandEnterpriseIndexHeaderView? = null
    private var adapter: LandBasicAdapter? = null

    /**
     * Each list holds at most one entity, which the matching response branch clears and refills
     * before handing the whole list to the adapter; until bindView runs they are null and the ?.
     * calls skip them.
     */
    private var top5Entities: MutableList<GovLandBasicEntity>? = null
    private var mainIndexEntities: MutableList<GovLandBasicEntity>? = null
    private var investEntities: MutableList<GovLandBasicEntity>? = null

    override fun bindData() {
        super.bindData()
        // The stored value is read as year and month joined by '/': the part before the first '/'
        // is the year and the next part is the month, so a value with no '/' makes the [1] lookup
        // throw.
        val yearMonth: String = SpUtil.get("year_month", "")
        val year = yearMonth.split("/")[0]
        val month = yearMonth.split("/")[1]
        // Loads the top-five tab on start, the same request the first tab title sends.
        requestData(LandOverViewTop5Request(year, month), LandTop5Response::class.java)
    }

    override fun bindView() {
        super.bindView()
        headerView = LandEnterpriseIndexHeaderView(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = LandBasicAdapter(null)
        headerView?.setTabSelectedListener(object : LandEnterpriseIndexHeaderView.TabSelectedListener {
            override fun onTabSelected(title: String?) {
                // Year and month are read again on every tab change, so a value changed elsewhere
                // is picked up on the next switch.
                val yearMonth: String = SpUtil.get("year_month", "")
                val year = yearMonth.split("/")[0]
                val month = yearMonth.split("/")[1]
                // Any title other than these three sends no request and leaves the list as it is.
                when (title) {
                    "企业TOP5" -> requestData(
                        LandOverViewTop5Request(year, month),
                        LandTop5Response::class.java
                    )
                    "主要指标" -> requestData(
                        LandOverViewMainRequest(year, month),
                        LandOverViewMainResponse::class.java
                    )
                    "投资指标" -> requestData(
                        LandOverViewInvestRequest(year, month),
                        LandInvestResponse::class.java
                    )
                }
            }
        })
        recyclerView.adapter = adapter
        top5Entities = ArrayList()
        mainIndexEntities = ArrayList()
        investEntities = ArrayList()
    }

    override fun onRequestSuccess(requestContent: RequestContent?, response: ResponseContent?) {
        super.onRequestSuccess(requestContent, response)
        // Dispatch is by response class, so each tab's reply reaches exactly one branch; any other
        // type skips all three and only reaches the header re-attach at the end.
        if (response is LandTop5Response) {
            val list = ArrayList<GovLandEnterpriseTop5>()
            // Each entry of detail.outputTop becomes a top-five row with its name, value and
            // enterprise id, kept in the order received.
            for (bean in response.detail.outputTop) {
                list.add(GovLandEnterpriseTop5(bean.name, bean.value, bean.enterpriseId))
            }

            top5Entities?.clear()
            top5Entities?.add(GovLandBasicEntity(22,111,list))

            headerView
                ?.setHeaderData(
                    LandIndexEntity(
                        response.detail.total,
                        response.detail.industryTotal,
                        response.detail.businessTotal,
                        response.detail.othertotal
                    )
                )
            adapter?.setList(top5Entities)
        } else if (response is LandOverViewMainResponse) {

            // The label starts as decrease and switches to increase unless the ratio is present
            // and contains '-'. A ratio "-2.1%" gives 同比下降-2.1%, and "4%" gives 同比增长4%.
            var percentDirection = "同比下降"
            if (response.detail.industryOutputRatio == null || !response.detail.industryOutputRatio!!.contains(
                    "-"
                )
            ) {
                percentDirection = "同比增长"
            }
            val list = ArrayList<GovLandEnterpriseMainIndex>()
            list.add(
                GovLandEnterpriseMainIndex(
                    "工业产值",
                    response.detail.industryOutput,
                    percentDirection + response.detail.industryOutputRatio
                )
            )
            // The remaining three rows carry no change text.
            list.add(GovLandEnterpriseMainIndex("工业增加值增幅", response.detail.industryAddRatio, ""))
            list.add(
                GovLandEnterpriseMainIndex(
                    "工业企业新建投产入规户数",
                    response.detail.newIndustryTotal,
                    ""
                )
            )
            list.add(
                GovLandEnterpriseMainIndex(
                    "固定资产投资",
                    response.detail.investmentAmount,
                    ""
                )
            )
            val entity = GovLandBasicEntity(22,222)
            entity.mainIndices = list

            mainIndexEntities?.clear()
            mainIndexEntities?.add(entity)

            headerView
                ?.setHeaderData(
                    LandIndexEntity(
                        response.detail.total,
                        response.detail.industryTotal,
                        response.detail.businessTotal,
                        response.detail.othertotal
                    )
                )
            adapter?.setList(mainIndexEntities)
        } else if (response is LandInvestResponse) {

            // All three labels follow one rule written in three ways: decrease only when the value
            // is non-null and contains '-', otherwise increase.
            val percentDirection1 = if (response.detail.foreignInvIncrease != null
                && response.detail.foreignInvIncrease!!.contains("-")
            ) "同比下降" else "同比增长";
            val percentDirection2 = if (response.detail.tradeIncrease != null
                && response.detail.tradeIncrease!!.contains("-")
            ) "同比下降" else "同比增长";
            val percentDirection3 =
                if (response.detail.taxIncrease == null
                    || !response.detail.taxIncrease!!.contains("-")
                ) "同比增长" else "同比下降";

            // Each row pairs an amount with a change text (label followed by the raw value) and an
            // annual-target text built from the matching ratio field.
            val list = ArrayList<GovLandInvestIndexEntity>()
            list.add(
                GovLandInvestIndexEntity(
                    "利用外资", response.detail.foreignInvAmount,
                    percentDirection1 + response.detail.foreignInvIncrease,
                    "年度目标 " + response.detail.foreignInvRatio
                )
            )

            list.add(
                GovLandInvestIndexEntity(
                    "外贸进出口", response.detail.tradeAmount,
                    percentDirection2 + response.detail.tradeIncrease,
                    "年度目标 " + response.detail.tradeRatio
                )
            )
            list.add(
                GovLandInvestIndexEntity(
                    "税收", response.detail.taxAmount,
                    percentDirection3 + response.detail.taxIncrease,
                    "年度目标 " + response.detail.taxRatio
                )
            )
            val entity = GovLandBasicEntity(22,333)
            entity.investIndexEntities = list
            // The whole response detail is also kept on the entity, next to the three rows.
            entity.investDetailBean = response.detail

            investEntities?.clear()
            investEntities?.add(entity)

            headerView
                ?.setHeaderData(
                    LandIndexEntity(
                        response.detail.total,
                        response.detail.industryTotal,
                        response.detail.businessTotal,
                        response.detail.othertotal
                    )
                )
            adapter?.setList(investEntities)
        }
        // Removing before adding keeps exactly one header attached, even though this runs after
        // every response.
        adapter?.removeAllHeaderView()
        adapter?.addHeaderView(headerView!!)
    }

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        // The toolbar is hidden, and dark mode is still applied to it.
        toolbar?.visibility = View.GONE
        toolbar?.setDarkMode(this)
    }
}
