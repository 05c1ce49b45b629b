/*
 * Shows one analysis list chosen by a string argument. onCreate reads the argument, and bindData
 * sends it in a ServiceAnalyseRequest. onRequestSuccess splits the returned list: the first
 * element feeds the header view, and the remaining elements fill the adapter. onRequestSuccess
 * uses the lateinit headerView and analyseAdapter, so initRefreshLayout must run before any
 * response arrives, or an UninitializedPropertyAccessException is thrown.
 */
package cn.renvetia.function.servicecenter

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.media.images.decoration.LinearSpaceItemDecoration
import cn.renvetia.base.BaseListFragment
import cn.renvetia.function.servicecenter.adapter.ServiceAnalyseAdapterNew
import cn.renvetia.model.protocol.servicecenter.ServiceAnalyseRequest
import cn.renvetia.model.protocol.servicecenter.ServiceAnalyseResponse

import com.renvetia.yq_parks.R

import kotlin.jvm.JvmStatic

class ServiceAnalyseFragment : BaseListFragment() {


    /**
     * Stays null when the fragment has no arguments or the key is missing, and is sent as null in
     * that case.
     */
    private var index: String? = null

    private lateinit var analyseAdapter: ServiceAnalyseAdapterNew
    private lateinit var headerView: ServiceAnalyseHeaderView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            index = it.getString(ARG_PARAM1)
        }
    }

    override fun bindData() {
        super.bindData()
        val request = ServiceAnalyseRequest()
        request.index = index
        requestData(request, ServiceAnalyseResponse::class.java)
    }

    override fun initRefreshLayout() {
        super.initRefreshLayout()
        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        mRecyclerView.setPadding(PixelUtil.dipToPx(15f), 0, PixelUtil.dipToPx(15f), 0)
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.addItemDecoration(LinearSpaceItemDecoration(PixelUtil.dipToPx(30f), 1, PixelUtil.dipToPx(15f)))
        // Starts with no data; rows only arrive later through setList in onRequestSuccess.
        analyseAdapter = ServiceAnalyseAdapterNew(R.layout.item_gov_service_analyse, null)
        headerView = ServiceAnalyseHeaderView(activity)
        // The header is attached before the adapter is set, so it sits above every list row.
        analyseAdapter.addHeaderView(headerView)
        mRecyclerView.adapter = analyseAdapter
    }

    override fun onRequestSuccess(requestContent: RequestContent?, responseContent: ResponseContent?) {
        super.onRequestSuccess(requestContent, responseContent)
        // Any other response type is ignored.
        if (responseContent is ServiceAnalyseResponse) {
            val list = responseContent.list
            // A null list changes nothing: the header is neither filled nor switched to its empty
            // state.
            list?.let {
                if (CommonUtil.nonEmptyList(it)) {
                    // The first element must be a ListBean, or the cast throws ClassCastException;
                    // its nested list and applynumber go to the header.
                    headerView.showAnalyse((it[0] as ServiceAnalyseResponse.ListBean).list, (it[0] as ServiceAnalyseResponse.ListBean).applynumber)
                    // beans is the same list object as the response's list, not a copy, so
                    // removeAt changes the response itself; for example, 4 elements give the
                    // header element 0 and the adapter 3 rows.
                    val beans = it
                    beans.removeAt(0)
                    analyseAdapter.setList(beans)
                } else {
                    // Only the header changes here; rows from an earlier response stay in the
                    // adapter.
                    headerView.showEmpty()
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * Stores param1 under ARG_PARAM1, which onCreate reads back into index.
         */
        @JvmStatic
        fun newInstance(param1: String) =
                ServiceAnalyseFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                    }
                }
    }
}
