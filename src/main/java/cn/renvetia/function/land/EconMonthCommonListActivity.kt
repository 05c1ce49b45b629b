/*
 * Shows one month's list of park enterprises for the year and month stored in SpUtil as
 * "year/month". The "type" and "title" extras set in start pick the request target. Type 2 loads
 * all industrial or commercial enterprises and shows the search bar. Type 5 loads increase,
 * decrease or output ranking lists. onRequestSuccess keeps the request it answered, so
 * onSearchTextChanged can resend it with a company-name filter. Type 5 results are drawn as a
 * rounded card of name/output rows. Other results become a list whose rows open enterprise detail.
 */
package cn.renvetia.function.land

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.telvobex.feep.core.base.views.adapter.DividerItemDecoration
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.core.common.utils.SpUtil
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.renvetia.base.BaseGovListActivity
import cn.renvetia.model.entity.govland.GovLandEnterpriseTop5
import cn.renvetia.model.protocol.land.EconMonthEnterpriseCommonRequest
import cn.renvetia.model.protocol.land.EconMonthEnterpriseCommonResponse
import cn.renvetia.support.view.LoadingMaskView
import cn.renvetia.support.view.toolbar.YQToolbar

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.renvetia.yq_parks.R

/**
 * @describe 园区企业经济
 */
class EconMonthCommonListActivity : BaseGovListActivity() {

    /**
     * The request behind the latest successful response. It is null until the first response
     * arrives, so search text typed before then sends nothing.
     */
    private var request16: EconMonthEnterpriseCommonRequest? = null

    override fun bindData() {
        super.bindData()
        // Splitting on "/" gives the year at index 0 and the month at index 1. The stored value
        // must contain a "/", or index 1 throws.
        val yearMonth = SpUtil.get("year_month", "")
        val year = yearMonth.split("/")[0]
        val month = yearMonth.split("/")[1]
        val enterpriseRequest = EconMonthEnterpriseCommonRequest()
        enterpriseRequest.year = year
        enterpriseRequest.month = month
        // Type 2 pages through currentpage/limit/companyName setters, while type 5 uses the
        // page/pagesize fields.
        if (intent.getIntExtra("type", 0) == 2) {
            searchLayout.visibility = View.VISIBLE
            enterpriseRequest.setCurrentpage("1")
            // A limit of "9999" asks for the whole list in one page, so no further paging is done.
            enterpriseRequest.setLimit("9999")
            // Starts unfiltered; onSearchTextChanged later overwrites this name.
            enterpriseRequest.setCompanyName("")

            if (!TextUtils.isEmpty(intent.getStringExtra("title"))) {
                // Titles other than the listed strings send no request, so the screen keeps its
                // initial state.
                when (intent.getStringExtra("title")) {
                    "工业企业" -> {
                        enterpriseRequest.target = "getOverViewOfAllIndustry"
                        requestData(enterpriseRequest, EconMonthEnterpriseCommonResponse::class.java)
                    }
                    "商业企业" -> {
                        enterpriseRequest.target = "getOverViewOfAllBusiness"
                        requestData(enterpriseRequest, EconMonthEnterpriseCommonResponse::class.java)
                    }
                }
            }
        } else if (intent.getIntExtra("type", 0) == 5) {
            enterpriseRequest.page = "1"
            enterpriseRequest.pagesize = "9999"
            if (!TextUtils.isEmpty(intent.getStringExtra("title"))) {
                when (intent.getStringExtra("title")) {
                    "增幅排名" -> {
                        enterpriseRequest.target = "getOverViewOfAllIncrease"
                        requestData(enterpriseRequest, EconMonthEnterpriseCommonResponse::class.java)
                    }
                    "降幅排名" -> {
                        enterpriseRequest.target = "getOverViewOfAllDecrease"
                        requestData(enterpriseRequest, EconMonthEnterpriseCommonResponse::class.java)
                    }
                    "产值排名" -> {
                        enterpriseRequest.target = "getOverViewOfAllHB"
                        requestData(enterpriseRequest, EconMonthEnterpriseCommonResponse::class.java)
                    }
                }
            }
        }
    }

    override fun onRequestSuccess(request: RequestContent?, response: ResponseContent?) {
        super.onRequestSuccess(request, response)
        if (response is EconMonthEnterpriseCommonResponse) {
            // Saved so search reuses the same target, year and month.
            this.request16 = request as EconMonthEnterpriseCommonRequest?
            val detail = response.detail
            // An empty list shows the mask's empty state; otherwise the mask is hidden and the
            // list is drawn.
            if (CommonUtil.isEmptyList(detail.datas)) {
                findViewById<LoadingMaskView>(R.id.loading_mask_view)?.showEmpty()
            } else {
                findViewById<LoadingMaskView>(R.id.loading_mask_view)?.visibility = View.GONE
                if (intent.getIntExtra("type", 0) == 5) {
                    recyclerView.run {
                        // This cast requires the RecyclerView's layout params to belong to a
                        // SmartRefreshLayout.
                        val layoutParams = layoutParams as SmartRefreshLayout.LayoutParams
                        layoutParams.topMargin = PixelUtil.dipToPx(15.0f)
                        layoutParams.leftMargin = PixelUtil.dipToPx(15.0f)
                        layoutParams.rightMargin = PixelUtil.dipToPx(15.0f)
                        layoutParams.bottomMargin = PixelUtil.dipToPx(15.0f)
                        this.layoutParams = layoutParams
                        setPadding(PixelUtil.dipToPx(15.0f), PixelUtil.dipToPx(5.0f), PixelUtil.dipToPx(15.0f), PixelUtil.dipToPx(5.0f))
                        setBackgroundResource(R.drawable.core_round_white_bg_10)
                        layoutManager = LinearLayoutManager(context)
                        // Reduces each row to name, output and id for the ranking adapter.
                        val listOfEnterprise = detail.datas.map {
                            GovLandEnterpriseTop5(it.eneterprisename, it.output, it.eneterpriseid)
                        }
                        adapter = LandEnterpriseTop5Adapter().apply {
                            setList(listOfEnterprise)
                        }
                        val drawableDecoration = ContextCompat.getDrawable(context, R.drawable.ms_divider_gov_item)
                        val dividerElement = DividerItemDecoration(context, 1)
                        // The divider is added only when the drawable resolves.
                        if(null != drawableDecoration){
                            dividerElement.setDrawable(drawableDecoration)
                            addItemDecoration(dividerElement)
                        }
                    }
                } else {
                    recyclerView.layoutManager = LinearLayoutManager(this)
                    // Binds the raw rows directly; the click listener below reads the same row
                    // type back.
                    val adapterWithClick = EconMonthCommonListAdapter(R.layout.item_land_enterprise_common, detail.datas)

                    recyclerView.adapter = adapterWithClick
                    // The listener starts IndustryEnterpriseMainActivity with the tapped row's
                    // eneterpriseid.
                    adapterWithClick.setOnItemClickListener(EnterpriseClickListener(recyclerView, this, response))
                }
            }
        }
    }

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        toolbar?.setTitle(intent.getStringExtra("title"))
    }

    /**
     * Changes the stored request in place and sends it again. The new response replaces the list
     * adapter.
     */
    override fun onSearchTextChanged(text: String?) {
        super.onSearchTextChanged(text)
        request16?.run {
            setCompanyName(text)
            requestData(this, EconMonthEnterpriseCommonResponse::class.java)
        }
    }

    /**
     * type picks the branch in bindData. title becomes the toolbar title and must match a known
     * string for any request to be sent.
     */
    companion object CommonListLauncher {
        fun start(context: Context, title: String, type: Int) {
            val intent = Intent(context, EconMonthCommonListActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
