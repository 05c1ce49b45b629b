/*
 * Shows a paged list of dispute records filtered by year and month, under a header view that takes
 * monthly line data and lets the user pick a month. bindData sends a month-summary request and the
 * first list page. Refresh, load-more, month selection and a successful return from the add screen
 * all reset or advance the shared paging state (pageNumber, offset, listRequest) before calling
 * requestData. onRequestSuccess dispatches on the response type: list pages either replace or
 * extend the adapter and decide whether more pages remain, while month responses go to the header.
 * headerView is lateinit and assigned only in bindView, so responses that touch it rely on
 * bindView having run first.
 */
package cn.renvetia.function.servicecenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.helper.LoadingDialog
import app.ui.utils.StringUtils
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.renvetia.base.BaseGovListActivity
import cn.renvetia.function.servicecenter.adapter.ServiceDisputeAdapter
import cn.renvetia.model.protocol.servicecenter.ServiceDisputeListRequest
import cn.renvetia.model.protocol.servicecenter.ServiceDisputeListResponse
import cn.renvetia.model.protocol.servicecenter.ServiceDisputeMonthRequest
import cn.renvetia.model.protocol.servicecenter.ServiceDisputeMonthResponse
import cn.renvetia.support.view.toolbar.YQToolbar
import cn.renvetia.view.statusbar.StatusBarHelper
import com.renvetia.yq_parks.R
import java.text.SimpleDateFormat
import java.util.Date

class DisputeActivity : BaseGovListActivity() {
    private lateinit var headerView: ServiceDisputeHeaderView
    private var adapter: ServiceDisputeAdapter? = null

    /**
     * Both formatters use the default locale. month and year start as the current two-digit month
     * (such as "03") and four-digit year, taken once when the activity is constructed.
     */
    private val formatMonth = SimpleDateFormat("MM")
    private val formatYear = SimpleDateFormat("yyyy")
    private val data = Date()
    /**
     * Kept two-digit so it matches both formatMonth and the padding in onMonthSelected;
     * onActivityResult rebuilds its request from these two fields.
     */
    var month: String = formatMonth.format(data)
    var year: String = formatYear.format(data)
    /**
     * The one request object reused by refresh, load-more and month selection, which change
     * currentpage, month and year in place. Only bindData and onActivityResult replace it. While
     * it is null, the ?. updates are skipped.
     */
    private var listRequest: ServiceDisputeListRequest? = null

    override fun bindData() {
        super.bindData()
        requestData(ServiceDisputeMonthRequest(), ServiceDisputeMonthResponse::class.java)
        listRequest = ServiceDisputeListRequest(pageNumber.toString(), pageSize.toString(), year, month)
        requestData(listRequest, ServiceDisputeListResponse::class.java)
    }

    override fun bindView() {
        super.bindView()
        recyclerView.layoutManager = LinearLayoutManager(this)

        // The adapter starts with no data, and the header is added before the adapter is attached,
        // so the header stays above every item.
        adapter = ServiceDisputeAdapter(R.layout.item_gov_service_dispute, null)
        headerView = ServiceDisputeHeaderView(this)
        adapter?.addHeaderView(headerView)
        recyclerView.adapter = adapter

        // Picking a month restarts paging at page 1 with offset 0, so the reply takes the
        // first-page branch and replaces the list. A single-digit month is padded, so "3" becomes
        // "03". The values are copied to the activity fields so a later onActivityResult keeps the
        // chosen filter. The loading dialog is shown only here, and both callbacks hide it.
        headerView.setListener(object : ServiceDisputeHeaderView.DateChangeListener {
            override fun onMonthSelected(year: String, month: String) {
                pageNumber = 1
                offset = 0
                listRequest?.currentpage = pageNumber.toString()
                listRequest?.month = if (month.length == 1) "0$month" else month
                listRequest?.year = year
                this@DisputeActivity.year = year
                this@DisputeActivity.month = listRequest?.month ?: month
                requestData(listRequest, ServiceDisputeListResponse::class.java)
                LoadingDialog.show(this@DisputeActivity)
            }
        })

        // Pull-to-refresh keeps the current year and month filter, reloads page 1 and also reloads
        // the month summary.
        refreshLayout.setOnRefreshListener {
            pageNumber = 1
            offset = 0
            listRequest?.currentpage = pageNumber.toString()
            requestData(listRequest, ServiceDisputeListResponse::class.java)
            requestData(ServiceDisputeMonthRequest(), ServiceDisputeMonthResponse::class.java)
        }

        // offset is not reset here; it keeps adding up across pages so the last page can be
        // detected.
        refreshLayout.setOnLoadMoreListener {
            pageNumber += 1
            listRequest?.currentpage = pageNumber.toString()
            requestData(listRequest, ServiceDisputeListResponse::class.java)
        }
    }

    override fun onRequestError(request: RequestContent?, errorCode: String?, errorMsg: String?) {
        super.onRequestError(request, errorCode, errorMsg)
        LoadingDialog.hide()
    }

    override fun onRequestSuccess(request: RequestContent?, response: ResponseContent?) {
        super.onRequestSuccess(request, response)
        LoadingDialog.hide()
        when (response) {
            is ServiceDisputeListResponse -> {
                if (request is ServiceDisputeListRequest) {
                    // itemCount is the server's total. offset adds the size of each page received,
                    // and a null list adds 0.
                    itemCount = response.detail.total
                    offset += if (response.detail.list != null) response.detail.list.size else 0
                    // For the first page, loading ends when the total is below pageSize: a total
                    // of 8 with a pageSize of 10 means no more data. The list is then replaced and
                    // the header's empty view is toggled.
                    if (StringUtils.equalsNonEmpty(request.currentpage, "1")) {
                        if (itemCount < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            refreshLayout.finishLoadMore()
                        }
                        adapter?.setList(response.detail.list)
                        headerView.setEmptyViewVisible(CommonUtil.isEmptyList(response.detail.list))
                    } else {
                        // For later pages, loading ends once offset reaches the total. With a
                        // pageSize of 10 and a total of 25, offset goes 10, 20, 25, and the third
                        // page ends it. Empty pages are not appended.
                        if (offset >= itemCount) {
                            refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            refreshLayout.finishLoadMore()
                        }
                        if (CommonUtil.nonEmptyList(response.detail.list)) {
                            adapter?.addData(response.detail.list)
                        }
                    }
                }
            }
            is ServiceDisputeMonthResponse -> {
                headerView.setLineData(response.list)
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //添加成功刷新数据
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            refreshLayout.autoRefreshAnimationOnly()
            requestData(ServiceDisputeMonthRequest(), ServiceDisputeMonthResponse::class.java)
            pageNumber = 1
            offset = 0
            listRequest = ServiceDisputeListRequest(1.toString(), pageSize.toString(), year, month)
            requestData(listRequest, ServiceDisputeListResponse::class.java)
        }

    }

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        toolbar?.setDarkMode(this)
        toolbar?.setTitle("纠纷公示")
        toolbar?.setRightIcon(R.drawable.yq_icon_add)
        toolbar?.setLineVisibility(View.GONE)
        // Opens the add-dispute screen for a result, and onActivityResult handles it.
        toolbar?.setRightImageClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivityForResult(ServiceAddDisputeActivity.createIntent(this@DisputeActivity), 1001)
            }

        })
        toolbar?.setBackgroundColor(ContextCompat.getColor(this, R.color.yq_blue_toolbar))

        StatusBarHelper.setColor(
            this, ContextCompat.getColor(this, R.color.yq_blue_toolbar)
            , 100
        )
    }


    companion object Launcher {
        /**
         * The return type is nullable even though a new Intent is always built.
         */
        fun createIntent(context: Context?): Intent? = Intent(context, DisputeActivity::class.java)
    }
}
