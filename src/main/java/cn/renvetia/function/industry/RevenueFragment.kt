/*
 * Lists enterprise tax revenue for the current year in a paged list with pull-to-refresh and
 * load-more. bindData builds one IndustryTaxRevenueRequest with the year, the page and 20 rows per
 * page. Each refresh or load-more reuses that request and changes only its page. onRequestSuccess
 * fills TaxRevenueAdapterK, replacing the rows for page 1 and appending them otherwise, and passes
 * the adapter the largest content value in the response. pageNo, loadedCount and totalCount are
 * shared by the listeners and the response handler to decide when no more data remains.
 */
package cn.renvetia.function.industry

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.utils.StringUtils
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.media.images.decoration.LinearSpaceItemDecoration
import cn.renvetia.function.industry.adapter.TaxRevenueAdapterK
import cn.renvetia.model.protocol.industry.IndustryTaxRevenueRequest
import cn.renvetia.model.protocol.industry.IndustryTaxRevenueResponse
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.renvetia.yq_parks.R
import java.util.Calendar

/**
 * Description:企业税收
 */
class RevenueFragment : cn.renvetia.base.BaseListFragment() {
    /**
     * Built once in bindData and reused for every page; afterwards only its page field is changed.
     */
    private var request: IndustryTaxRevenueRequest? = null
    private var adapter: TaxRevenueAdapterK? = null
    private var year: String? = null
    /**
     * Sum of the list sizes received since the last refresh, compared with totalCount to end
     * load-more.
     */
    private var loadedCount = 0
    /**
     * Total taken from detail.count and re-read on every response that carries it.
     */
    private var totalCount = 0
    /**
     * 1-based page number; load-more increments it before sending and refresh resets it to 1.
     */
    private var pageNo = 1

    override fun initRefreshLayout() {
        super.initRefreshLayout()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setPadding(PixelUtil.dipToPx(15f), PixelUtil.dipToPx(15f), PixelUtil.dipToPx(15f), PixelUtil.dipToPx(15f))
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setBackgroundColor(ContextCompat.getColor(activity!!, R.color.yq_activity_bg))
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        adapter = TaxRevenueAdapterK()
        recyclerView.setAdapter(adapter)
        recyclerView.setLayoutManager(LinearLayoutManager(activity))
        recyclerView.setBackground(ContextCompat.getDrawable(activity!!, R.drawable.shape_gender_white_16))
        recyclerView.addItemDecoration(LinearSpaceItemDecoration(PixelUtil.dipToPx(18f), 1, PixelUtil.dipToPx(25f)))
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // pageNo is advanced before the request is sent, so the first load-more asks for
                // page 2.
                pageNo++
                if (requestContent != null) {
                    request?.setPage("$pageNo")
                }
                requestData(request, IndustryTaxRevenueResponse::class.java)
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // loadedCount is cleared together with pageNo so the running count restarts from
                // the new page 1 result.
                loadedCount = 0
                pageNo = 1
                if (requestContent != null) {
                    request?.setPage("$pageNo")
                }
                requestData(request, IndustryTaxRevenueResponse::class.java)
            }
        })
    }

    override fun onRequestSuccess(
        req: RequestContent?,
        response: ResponseContent?
    ) {
        super.onRequestSuccess(req, response)
        if (response is IndustryTaxRevenueResponse) {
            // Starts at 0, so the value passed to the adapter is never negative; entries with
            // empty content are skipped.
            var maxValue = 0.0
            if (response.getDetail() != null) {
                if (CommonUtil.nonEmptyList(response.getDetail().getList())) {
                    for (vo in response.getDetail().getList()) {
                        if (!TextUtils.isEmpty(vo.content)) {
                            maxValue = Math.max(maxValue, vo.content.toDouble())
                        }
                    }
                    // The maximum is truncated to a whole number: contents 12.7 and 8 give 12.
                    adapter?.setMaxValue(maxValue.toLong())
                    if (req is IndustryTaxRevenueRequest) {
                        // The page of the sent request decides replace versus append: page "1"
                        // replaces the adapter's rows and any other page appends to them.
                        if (TextUtils.equals("1", req.getPage())) {
                            adapter?.setList(response.getDetail().getList())
                        } else {
                            adapter?.addData(response.getDetail().getList())
                        }
                    }
                }
            }
            // Paging state is updated only when detail.count is non-empty; a response without it
            // leaves the load-more footer as it was.
            if (response.getDetail() != null) {
                if (StringUtils.isNotEmpty(response.getDetail().getCount())) {
                    val smartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                    totalCount = response.getDetail().getCount().toInt()
                    // A missing list counts as 0 rows.
                    loadedCount += response.getDetail().getList()?.size ?: 0
                    // On page 1 the decision compares totalCount with the page size of 20 set in
                    // bindData; later pages compare the running loadedCount. With a count of 45,
                    // page 1 keeps load-more open, page 2 brings loadedCount to 40 and keeps it
                    // open, and page 3 reaches 45 and ends with no more data.
                    if (StringUtils.equalsNonEmpty(request?.getPage(), "1")) {
                        if (totalCount <= 20) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            smartRefreshLayout.finishLoadMore()
                        }
                    } else {
                        if (loadedCount >= totalCount) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            smartRefreshLayout.finishLoadMore()
                        }
                    }

                }
            }
        }
    }

    override fun bindData() {
        super.bindData()
        // The request is built only while the base class's requestContent is null. Its year is the
        // device's current calendar year turned into a string.
        if (requestContent == null) {
            year = "" + Calendar.getInstance()[Calendar.YEAR]
            request = IndustryTaxRevenueRequest()
            request?.setYear(year)
            request?.setPage("$pageNo")
            // 20 rows per page matches the totalCount threshold used for page 1 in
            // onRequestSuccess.
            request?.setPerPageNums("20")
        }
        requestData(request, IndustryTaxRevenueResponse::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
