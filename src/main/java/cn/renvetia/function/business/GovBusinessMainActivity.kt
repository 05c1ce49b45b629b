/*
 * Shows a business home screen as one list: a header with top data, sub-module entries and notice
 * tips, followed by rows for the user's followed projects. bindData builds three requests once and
 * sends them together through requestAll. onRequestSuccess routes each reply by its request type
 * to either the header or the follow adapter. Following or unfollowing a row sends a manage
 * request, and the success of that request reloads the follow list; pull-to-refresh repeats all
 * three loads. The sub-module list and the title arrive as intent extras written by createIntent.
 */
package cn.renvetia.function.business

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.utils.StringUtils
import cn.telvobex.android.protocol.entity.CommonResponse
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.media.images.decoration.LinearSpaceItemDecoration
import cn.renvetia.base.BaseGovListActivity
import cn.renvetia.function.business.adapter.GovBusinessMainMyFollowAdapter
import cn.renvetia.function.business.adapter.GovBusinessMainMyFollowAdapter.OnFollowItemListener
import cn.renvetia.model.entity.business.BusinessProjectItemVO
import cn.renvetia.model.entity.vo.AppModule
import cn.renvetia.model.entity.vo.YqModuleVO
import cn.renvetia.model.protocol.business.EnterpriseMainProjectListResponse
import cn.renvetia.model.protocol.business.EnterpriseMainRequest
import cn.renvetia.model.protocol.business.EnterpriseMainResponse
import cn.renvetia.model.protocol.business.EnterpriseMyFollowListRequest
import cn.renvetia.model.protocol.business.EnterpriseMyFollowListResponse
import cn.renvetia.model.protocol.business.EnterpriseMyFollowManageRequest
import cn.renvetia.model.protocol.business.EnterpriseNoticeMessageRequest
import cn.renvetia.support.view.toolbar.YQToolbar
import cn.renvetia.view.statusbar.StatusBarHelper
import com.renvetia.yq_parks.R

class GovBusinessMainActivity : BaseGovListActivity(), OnFollowItemListener {

    private var mainRequest: EnterpriseMainRequest? = null
    private var headerView: GovBusinessMainHeaderView? = null
    private var followAdapter: GovBusinessMainMyFollowAdapter? = null
    private var myFollowRequest: EnterpriseMyFollowListRequest? = null
    private var myFollowResponse: EnterpriseMyFollowListResponse? = null
    private var noticeRequest: EnterpriseNoticeMessageRequest? = null

    override fun bindData() {
        super.bindData()
        // The requests are kept in fields so that requestAll and the manage-success branch can
        // send the same objects again.
        mainRequest = EnterpriseMainRequest()
        myFollowRequest = EnterpriseMyFollowListRequest().apply {
            // Asks for three followed projects per page; the request field takes the count as a
            // string.
            perPageNums = "3"
        }

        noticeRequest = EnterpriseNoticeMessageRequest()
        requestAll()
    }

    override fun bindView() {
        super.bindView()
        recyclerView.layoutManager = LinearLayoutManager(this)
        followAdapter = GovBusinessMainMyFollowAdapter(null)
        headerView = GovBusinessMainHeaderView(this)
        // The header is attached before the adapter has a list, so it stays above the rows that
        // setList fills in later.
        followAdapter?.addHeaderView(headerView!!)
        followAdapter?.setFollowListener(this)

        recyclerView.adapter = followAdapter
        recyclerView.addItemDecoration(LinearSpaceItemDecoration(PixelUtil.dipToPx(10f), 1))
        refreshLayout.setOnRefreshListener {
            requestAll()
            // Ends the spinner after a 1000 ms delay even if no reply arrives; any success reply
            // ends it sooner through finishRefresh in onRequestSuccess.
            refreshLayout.finishRefresh(1000)
        }
    }


    override fun onRequestSuccess(request: RequestContent?, response: ResponseContent?) {
        super.onRequestSuccess(request, response)
        refreshLayout.finishRefresh()
        if (request is EnterpriseMainRequest && response is EnterpriseMainResponse) {
            headerView?.setTopData(response)
            // The sub-module list is read again from the launching intent each time a main
            // response arrives, so a refresh shows the same entries.
            headerView?.setAdapterData(intent.getParcelableArrayListExtra(EXTRA_DATA))
        } else if (request is EnterpriseMyFollowListRequest) {
            myFollowResponse = response as EnterpriseMyFollowListResponse
            // For an empty follow list, an item built from -1 is appended so the list has a row
            // below the title.
            if (CommonUtil.isEmptyList(myFollowResponse?.list)) {
                myFollowResponse?.list?.add(BusinessProjectItemVO(-1))
            }
            // The title row built from 1 and the my-follow string goes in at index 0. For example,
            // an empty reply becomes [title, -1 item], and three projects become four rows.
            myFollowResponse?.list?.add(0, BusinessProjectItemVO(1, getString(R.string.business_my_follow)))
            followAdapter?.setList(myFollowResponse?.list)


        } else if (request is EnterpriseMyFollowManageRequest) {
            //我的关注操作
            requestData(myFollowRequest, EnterpriseMyFollowListResponse::class.java)
        } else if (request is EnterpriseNoticeMessageRequest && response is EnterpriseMainProjectListResponse) {
            // Only a notice reply of the main-project-list type reaches the header tips; other
            // pairings fall through without effect.
            headerView?.setTipData(response)
        }
    }

    /**
     * The three loads go out back to back without waiting, so their replies can arrive in any
     * order; each one is routed by its request type.
     */
    private fun requestAll() {
        requestData(mainRequest, EnterpriseMainResponse::class.java)
        requestData(myFollowRequest, EnterpriseMyFollowListResponse::class.java)
        requestData(noticeRequest, EnterpriseMainProjectListResponse::class.java)
    }

    /**
     * 我的关注项目管理
     */
    override fun onItemFollow(vo: BusinessProjectItemVO?) {
        // Builds the follow or unfollow request from the tapped item; a null item sends a request
        // with null fields. Its success triggers a reload of the follow list.
        val request = EnterpriseMyFollowManageRequest()
        request.projectType = vo?.project_id
        request?.requestType = vo?.isFollow
        request?.intentionId = vo?.intentionId
        requestData(request, CommonResponse::class.java)

        // autoRefresh also fires the refresh listener, so requestAll reloads every source while
        // the manage call is still pending.
        refreshLayout.autoRefresh()
    }

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        toolbar?.setBackgroundColor(ContextCompat.getColor(this, R.color.yq_blue_start))
        toolbar?.setLineVisibility(View.GONE)
        toolbar?.setDarkMode(this)
        // Falls back to the business module string when the title extra is missing or empty.
        toolbar?.setTitle(if (StringUtils.isEmpty(intent.getStringExtra(EXTRA_TITLE))) getString(R.string.business_module) else intent.getStringExtra(EXTRA_TITLE))
        StatusBarHelper.setColor(this, ContextCompat.getColor(this, R.color.yq_blue_start), 100)
    }

    companion object {
        const val EXTRA_DATA = "extra_data";
        const val EXTRA_TITLE = "app_title"
        fun createIntent(context: Context?, moduleVO: YqModuleVO): Intent? {
            val intent = Intent(context, GovBusinessMainActivity::class.java)
            // Copies subModuleList into an ArrayList because the extra API needs one; a null list
            // stores a null extra.
            intent.putParcelableArrayListExtra(EXTRA_DATA, moduleVO.subModuleList?.let { ArrayList(it) })
            intent.putExtra(EXTRA_TITLE, moduleVO.module)
            return intent
        }
    }
}
