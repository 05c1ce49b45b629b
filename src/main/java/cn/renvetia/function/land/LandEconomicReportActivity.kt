/*
 * Shows a park economic report as one scrolling list under a month-picker header. On start it
 * requests the current year and month; a month picked in the header sends a new request. Each
 * successful response is turned into an ordered list of typed entries, and the whole adapter list
 * is replaced. A failed request swaps the list for a single placeholder entry. bindView must run
 * before any response arrives, because the adapter and header are created there.
 */
package cn.renvetia.function.land

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.helper.NumberFormatter
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.renvetia.base.BaseGovListActivity
import cn.renvetia.model.entity.govland.GovLandEconHeaderView
import cn.renvetia.model.entity.govland.GovLandEconmicEntity
import cn.renvetia.model.protocol.land.EMParkViewRequest
import cn.renvetia.model.protocol.land.EMParkViewResponse
import cn.renvetia.support.view.toolbar.YQToolbar
import cn.renvetia.view.statusbar.StatusBarHelper
import com.renvetia.yq_parks.R
import java.util.Calendar

class LandEconomicReportActivity : BaseGovListActivity(), GovLandEconHeaderView.OnMonthSelectedListener {
    private var headerView: GovLandEconHeaderView? = null
    private var adapter: LandEconomicReportAdapter? = null

    private var detail: EMParkViewResponse.DetailBean? = null
    /**
     * Calendar.MONTH counts from zero, so March yields 2 + 1 = 3, which is padded to "03" before
     * the request is sent.
     */
    override fun bindData() {
        super.bindData()
        val year = Calendar.getInstance().get(Calendar.YEAR)
        var month = (Calendar.getInstance().get(Calendar.MONTH) + 1).toString()
        if (month.toInt() < 10) {
            month = "0$month"
        }
        requestData(EMParkViewRequest(year.toString(), month), EMParkViewResponse::class.java)
    }

    /**
     * Load-more is disabled because a response is always one whole page. The adapter starts with
     * no data and only holds the header until a response arrives.
     */
    override fun bindView() {
        super.bindView()
        refreshLayout.setEnableLoadMore(false)

        headerView = GovLandEconHeaderView(this)
        headerView?.setMonthSelectListener(this)

        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = LandEconomicReportAdapter(null)
        // The non-null assertion holds because headerView is assigned just above.
        adapter?.addHeaderView(headerView!!)
        recyclerView.adapter = adapter
    }

    /**
     * Replacing the list with a single entry of type code 9 also clears any report shown from an
     * earlier month.
     */
    override fun onRequestError(request: RequestContent?, errorCode: String?, errorMsg: String?) {
        super.onRequestError(request, errorCode, errorMsg)
        val list: MutableList<GovLandEconmicEntity> = mutableListOf()
        list.add(GovLandEconmicEntity(9, ""))
        adapter?.setList(list)
    }

    /**
     * Responses of any other type are ignored, so the list and header keep their previous
     * contents.
     */
    override fun onRequestSuccess(request: RequestContent?, response: ResponseContent?) {
        super.onRequestSuccess(request, response)
        if (response is EMParkViewResponse) {
            detail = response.detail

            val list: MutableList<GovLandEconmicEntity> = mutableListOf()

            val gmqyTotal = detail?.gmqyzs?.total
            val industryTotal = detail?.gmqyzs?.industryTotal
            val businessTotal = detail?.gmqyzs?.businessTotal

            val qgmqBean =
                GovLandEconmicEntity.ListBean(
                    "规模企业",
                    "规模企业",
                    gmqyTotal,
                    industryTotal,
                    businessTotal,
                    "家",
                    Color.parseColor("#287DF5"),
                    Color.parseColor("#E5F0FE")
                )
            // Numbers and unit are split apart here. The unit shown for all three values comes
            // from the total alone, so the industry and business values are assumed to share it.
            val totalCztj = NumberFormatter.extractNumeric(detail?.qyncz?.total)
            val industryTotalCztj = NumberFormatter.extractNumeric(detail?.qyncz?.industryTotal)
            val businessTotalCztj = NumberFormatter.extractNumeric(detail?.qyncz?.businessTotal)
            val unitCztj = NumberFormatter.removeNumeric(detail?.qyncz?.total)

            val qccztjBean =
                GovLandEconmicEntity.ListBean(
                    "企业年产值",
                    "总产值",
                    totalCztj,
                    industryTotalCztj,
                    businessTotalCztj,
                    unitCztj,
                    Color.parseColor("#1CC196"),
                    Color.parseColor("#CDF1E8")
                )

            // TextUtils.isEmpty treats null as empty, so a missing value becomes "0". Otherwise
            // the percent sign is stripped, e.g. "12.5%" becomes "12.5". The sign is passed back
            // separately as the unit.
            val totalCzzf =
                if (TextUtils.isEmpty(detail?.czzf?.total)) "0" else detail?.czzf?.total?.replace("%", "")
            val industryTotalCzzf =
                if (TextUtils.isEmpty(detail?.czzf?.industryTotal)) "0" else detail?.czzf?.industryTotal?.replace(
                    "%",
                    ""
                )
            val businessTotalCzzf =
                if (TextUtils.isEmpty(detail?.czzf?.businessTotal)) "0" else detail?.czzf?.businessTotal?.replace(
                    "%",
                    ""
                )
            val unitCzzf = "%"

            val qccztzfBean =
                GovLandEconmicEntity.ListBean(
                    "产值增幅",
                    "同比增幅",
                    totalCzzf,
                    industryTotalCzzf,
                    businessTotalCzzf,
                    unitCzzf,
                    Color.parseColor("#FBAF46"),
                    Color.parseColor("#FFEDD4")
                )
            // The order of these additions is the display order beneath the header.
            list.add(
                GovLandEconmicEntity(
                    11,
                    "园区概览"
                )
            )

            // The cztj and gyzjz entries are added only when the response contains them. The three
            // ListBean rows and the type 6 entry are always added.
            detail?.cztj?.let { list.add(GovLandEconmicEntity(1, it)) }
            list.add(GovLandEconmicEntity(2, qgmqBean))
            list.add(GovLandEconmicEntity(2, qccztjBean))
            list.add(GovLandEconmicEntity(2, qccztzfBean))
            detail?.gyzjz?.let { GovLandEconmicEntity(5, it) }?.let { list.add(it) }
            list.add(GovLandEconmicEntity(6, ""))

            // Each type 22 entry carries a list of tab labels along with a section title.
            val gourps = listOf("亿级企业榜", "企业增幅榜","企业降幅榜")
            list.add(GovLandEconmicEntity(22, gourps, "园区产值"))
            val gourps2 = listOf("本月入园", "本月退园")
            list.add(GovLandEconmicEntity(22, gourps2, "园区企业"))

            // The header gets its title and icon before the list is replaced.
            headerView?.setHeaderData(detail?.title, detail?.icon)
            adapter?.setList(list)
        }
    }

    /**
     * Year and month are forwarded exactly as the header provides them, with none of the padding
     * done in bindData. The refresh animation is shown while the request runs.
     */
    override fun onMonthSelect(year: String?, month: String?) {
        requestData(EMParkViewRequest(year, month), EMParkViewResponse::class.java)
        refreshLayout.autoRefreshAnimationOnly()
    }

    /**
     * The shared toolbar is hidden. The status bar is tinted with the toolbar blue and a value of
     * 100 is passed to StatusBarHelper.
     */
    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        toolbar?.visibility = View.GONE
        toolbar?.setDarkMode(this)
        StatusBarHelper.setColor(this, ContextCompat.getColor(this, R.color.yq_blue_toolbar),100)
    }
}
