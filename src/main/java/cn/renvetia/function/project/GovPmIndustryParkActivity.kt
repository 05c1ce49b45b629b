/*
 * Lists a project's videos under a basic-info header. bindView builds a vertical list backed by
 * GovPmVideoListAdapter, and bindData requests the project detail for the "projectId" extra. Each
 * detail response replaces both the adapter's list and its header. The toolbar title comes from
 * the "projectName" extra.
 */
package cn.renvetia.function.project

import androidx.recyclerview.widget.LinearLayoutManager
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.media.images.decoration.LinearSpaceItemDecoration
import cn.renvetia.base.BaseGovListActivity
import cn.renvetia.model.protocol.pm.PmDetailRequest
import cn.renvetia.model.protocol.pm.PmDetailResponse
import cn.renvetia.support.view.toolbar.YQToolbar

class GovPmIndustryParkActivity : BaseGovListActivity() {
    private var videoAdapter: GovPmVideoListAdapter? = null

    override fun bindData() {
        super.bindData()
        requestData(PmDetailRequest(intent?.getStringExtra("projectId")), PmDetailResponse::class.java)
    }

    override fun bindView() {
        super.bindView()
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@GovPmIndustryParkActivity)
            addItemDecoration(LinearSpaceItemDecoration(PixelUtil.dipToPx(10f), 1))
            videoAdapter = GovPmVideoListAdapter()
            adapter = videoAdapter
        }
    }

    override fun onRequestSuccess(request: RequestContent?, response: ResponseContent?) {
        super.onRequestSuccess(request, response)
        if (response is PmDetailResponse) {
            videoAdapter?.setList(response.detail.videoList)

            // A new header view is built for each response and filled from that response alone.
            val headerView = ProjectBasicInfoHeaderView(this)
            headerView.setBasicData(response)
            // Removing the old headers first keeps exactly one header when the detail arrives
            // again.
            videoAdapter?.removeAllHeaderView()
            videoAdapter?.addHeaderView(headerView)
        }
    }

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        val projectName = intent?.getStringExtra("projectName")
        toolbar?.setTitle(projectName)
    }
}
