/*
 * Shows the industry module's main screen as a header view above a list. bindData sends two
 * independent requests, and onRequestSuccess tells the replies apart by request type. It fills the
 * header from the main reply and the list from the check-in reply. Pull-to-refresh calls bindData
 * again, so both requests are sent again. The header's menu items come from the intent built by
 * buildIntent, not from the network.
 */
package cn.renvetia.function.gov.industry

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.utils.StringUtils
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.renvetia.base.BaseGovListActivity
import cn.renvetia.function.gov.industry.adapter.GovIndustryMainAdapter
import cn.renvetia.model.entity.industry.IndustryRecordVO
import cn.renvetia.model.entity.vo.AppModule
import cn.renvetia.model.entity.vo.YqModuleVO
import cn.renvetia.model.protocol.industry.IndustryCheckInRequest
import cn.renvetia.model.protocol.industry.IndustryCheckInResponse
import cn.renvetia.model.protocol.industry.IndustryMainRequest
import cn.renvetia.model.protocol.industry.IndustryMainResponse
import cn.renvetia.support.view.toolbar.YQToolbar
import com.renvetia.yq_parks.R

class GovIndustryMainActivity : BaseGovListActivity() {

    private var headerView: GovIndustryMainHeaderView? = null
    private var adapter: GovIndustryMainAdapter? = null

    override fun bindView() {
        super.bindView()
        val rv = recyclerView
        rv.layoutManager = LinearLayoutManager(this)
        adapter = GovIndustryMainAdapter(null)
        headerView = GovIndustryMainHeaderView(this)
        // The header is added before the adapter is attached. The non-null assertion holds because
        // headerView was assigned just above.
        adapter?.addHeaderView(headerView!!)
        rv.adapter = adapter

        refreshLayout.setOnRefreshListener {
            bindData()
        }
    }

    override fun bindData() {
        super.bindData()
        // The replies may arrive in either order. Each branch in onRequestSuccess touches only its
        // own part of the screen.
        requestData(IndustryMainRequest(), IndustryMainResponse::class.java)
        requestData(IndustryCheckInRequest(), IndustryCheckInResponse::class.java)
    }

    override fun onRequestSuccess(request: RequestContent?, response: ResponseContent) {
        super.onRequestSuccess(request, response)
        if (request is IndustryMainRequest) {
            val response = response as IndustryMainResponse
            headerView?.setTopData(response.detail)
            // Read from the "extra_data" extra that buildIntent puts. An intent started another
            // way gives null here.
            headerView?.setAdapterData(intent.getParcelableArrayListExtra("extra_data"))
        } else if (request is IndustryCheckInRequest) {
            val response = response as IndustryCheckInResponse
            // The fixed record is inserted at index 0 of the reply's own list, so it shows as the
            // first row ahead of the returned entries.
            response.list.add(0, IndustryRecordVO(1, "\u8fd1\u671f\u7b7e\u7ea6\u4f01\u4e1a"))
            adapter?.setList(response.list)
        }
    }

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        toolbar?.setDarkMode(this)
        toolbar?.setLineVisibility(View.GONE)
        toolbar?.setBackgroundColor(ContextCompat.getColor(this, R.color.yq_blue_start))
        // Falls back to the industry_module string when StringUtils.isEmpty reports the
        // "app_title" extra as empty.
        toolbar?.title = if (StringUtils.isEmpty(intent.getStringExtra("app_title"))) getString(
            R.string.industry_module
        ) else intent.getStringExtra("app_title")
    }

    companion object Launcher {
        fun buildIntent(context: Context?, moduleVO: YqModuleVO): Intent? {
            return Intent(context, GovIndustryMainActivity::class.java).apply {
                // A null subModuleList leaves the extra null. Otherwise the list is copied into
                // the ArrayList that the intent method needs.
                putParcelableArrayListExtra("extra_data", moduleVO.subModuleList?.let { ArrayList(it) })
                putExtra("app_title", moduleVO.module)
            }
        }
    }
}
