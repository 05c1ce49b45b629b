/*
 * Shows one of three enterprise boards (output, increase or decrease), chosen by the "type" extra,
 * as a header with top figures above a ranked list. For the chosen board, bindData sends two
 * requests for the same year and month: one for the header and one for the ranking list.
 * onRequestSuccess tells the replies apart by response type and sends header data to headerView
 * and rankings to the list. The two replies update separate parts, so their arrival order does not
 * matter, and pull to refresh simply repeats bindData.
 */
package cn.renvetia.function.land

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.SpUtil
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.renvetia.base.BaseGovListActivity
import cn.renvetia.model.entity.govland.GovLandBasicEntity
import cn.renvetia.model.entity.govland.GovLandEnterpriseTop5
import cn.renvetia.model.entity.govland.GovLandMillionHeaderView
import cn.renvetia.model.protocol.land.EconMonthEnterpriseCommonRequest
import cn.renvetia.model.protocol.land.EconMonthEnterpriseCommonResponse
import cn.renvetia.model.protocol.land.EconMonthOutputTopRequest
import cn.renvetia.model.protocol.land.EconMonthOutputTopResponse
import cn.renvetia.support.view.toolbar.YQToolbar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * description：企业榜单页面（亿级企业榜、企业增幅榜、企业降幅榜）
 */
class LandMillionEnterpriseListActivity : BaseGovListActivity() {

    /**
     * Read once in init, when the object is constructed, and reused for every request including
     * refreshes.
     */
    private var year: String
    private var month: String
    lateinit var headerView: GovLandMillionHeaderView
    private var adapter: LandBasicAdapter? = null

    companion object {

        /**
         * The type string selects the board in bindData and becomes the header title in bindView,
         * so it must be one of the three board names exactly.
         */
        fun start(context: Context, type: String) {
            val intent = Intent(context, LandMillionEnterpriseListActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    init {
        // The stored value is expected as year/month: element 0 is the year and element 1 the
        // month.
        val split = SpUtil.get("year_month", "").split("/").toTypedArray()
        year = split[0]
        month = split[1]
    }

    /**
     * 去服务器请求 总产值排名 的数据
     */
    private fun loadOutputRanking() {
        val content = EconMonthEnterpriseCommonRequest()
        content.year = year
        content.month = month
        // Page "1" with pagesize "5" asks only for the first five entries, which matches the TOP5
        // titles set in onRequestSuccess.
        content.page = "1"
        content.pagesize = "5"
        content.target = "getOverViewOfAllHB"
        requestData(content, EconMonthEnterpriseCommonResponse::class.java)
    }

    /**
     * 去服务器请求 降幅排名 的数据
     */
    private fun loadDecreaseRanking() {
        val content = EconMonthEnterpriseCommonRequest()
        content.year = year
        content.month = month
        content.page = "1"
        content.pagesize = "5"
        content.target = "getOverViewOfAllDecrease"
        requestData(content, EconMonthEnterpriseCommonResponse::class.java)
    }


    /**
     * 去服务器请求 降幅榜 头部的数据
     */
    private fun loadDecreaseTop() {
        // This reply type is EconMonthOutputTopResponse, which onRequestSuccess passes straight to
        // headerView.
        val content = EconMonthOutputTopRequest("getOverViewOfDereaseTop", year, month)
        requestData(content, EconMonthOutputTopResponse::class.java)
    }

    /**
     * 去服务器请求 增幅榜 头部的数据
     */
    private fun loadIncreaseTop() {
        val content = EconMonthOutputTopRequest("getOverViewOfInreaseTop", year, month)
        requestData(content, EconMonthOutputTopResponse::class.java)
    }

    /**
     * 去服务器请求 增幅排名 的数据
     */
    private fun loadIncreaseRanking() {
        val content = EconMonthEnterpriseCommonRequest()
        content.year = year
        content.month = month
        content.page = "1"
        content.pagesize = "5"
        content.target = "getOverViewOfAllIncrease"
        requestData(content, EconMonthEnterpriseCommonResponse::class.java)
    }


    /**
     * 去服务器请求 产值榜 头部的数据
     */
    private fun loadOutputTop() {
        val content = EconMonthOutputTopRequest("getOverViewOfOutputTop", year, month)
        requestData(content, EconMonthOutputTopResponse::class.java)
    }

    override fun bindData() {
        super.bindData()
        val type = intent.getStringExtra("type")
        // Any other type sends no request, leaving both the header and the list empty.
        when (type) {
            "亿级企业榜" -> {
                loadOutputTop()
                loadOutputRanking()
            }
            "企业增幅榜" -> {
                loadIncreaseTop()
                loadIncreaseRanking()
            }
            "企业降幅榜" -> {
                loadDecreaseTop()
                loadDecreaseRanking()
            }
        }
    }

    override fun bindView() {
        super.bindView()
        // headerView is lateinit, so it must be created here before any header reply reaches
        // onRequestSuccess.
        headerView = GovLandMillionHeaderView(this)
        recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            adapter = LandBasicAdapter(null)
            //最前面加HeaderView
            adapter?.addHeaderView(headerView)
            it.adapter = adapter
        }
        val type = intent.getStringExtra("type")
        headerView.title = type
        // Load more is off because only page 1 is ever requested; a refresh calls bindData, which
        // sends both requests again.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                bindData()
            }
        })
    }

    /**
     * All three ranking targets share one response type, so the request's target picks the title.
     * The title entity also gets a flag saying whether the list has entries. Next comes either the
     * list entity holding the rows, or the entity built with 33 and null when there are none.
     * setList replaces the rows each time, and the header stays.
     */
    override fun onRequestSuccess(content: RequestContent?, `object`: ResponseContent?) {
        super.onRequestSuccess(content, `object`)
        if (`object` is EconMonthEnterpriseCommonResponse) {

            val entities = ArrayList<GovLandBasicEntity>()
            val top5List = ArrayList<GovLandEnterpriseTop5>()

            val rankingEnterpriseDetail = `object`.getDetail()
            for (data in rankingEnterpriseDetail.datas) {
                // Entries are copied in the order the server returned them, so the list keeps that
                // ranking.
                val top5 = GovLandEnterpriseTop5(data.eneterprisename, data.output, data.eneterpriseid)
                top5List.add(top5)
            }

            if (content is EconMonthEnterpriseCommonRequest) {
                if (TextUtils.equals("getOverViewOfAllHB", content.target)) {
                    val itemEntity1 = GovLandBasicEntity(11, "产值排名TOP5", CommonUtil.nonEmptyList(top5List))
                    entities.add(itemEntity1)

                } else if (TextUtils.equals("getOverViewOfAllIncrease", content.target)) {
                    val itemEntity1 = GovLandBasicEntity(11, "增幅排名TOP5", CommonUtil.nonEmptyList(top5List))
                    entities.add(itemEntity1)

                } else if (TextUtils.equals("getOverViewOfAllDecrease", content.target)) {
                    val itemEntity1 = GovLandBasicEntity(11, "降幅排名TOP5", CommonUtil.nonEmptyList(top5List))
                    entities.add(itemEntity1)

                }
            }

            if (CommonUtil.nonEmptyList(top5List)) {
                val itemEntity2 = GovLandBasicEntity(22, 111, top5List)
                entities.add(itemEntity2)
            } else {
                val itemEntity2 = GovLandBasicEntity(33, 111, null)
                entities.add(itemEntity2)
            }
            adapter?.setList(entities)
        } else if (`object` is EconMonthOutputTopResponse) {
            headerView.setHeaderData(`object`.getDetail())
        }
    }

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        toolbar?.setVisibility(View.GONE)
        val window = window
        val decorView = window.decorView
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content draw under the status bar while
        // the bar stays visible.
        val ui = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = ui
    }
}
