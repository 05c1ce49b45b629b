/*
 * Lists projects fetched with PmProStationAppRequest for the projectType and projectFollow
 * arguments and lets the user toggle follow on a row. onCreate reads both arguments and registers
 * with EventBus, and initRefreshLayout builds the list, its click handlers and the pull-to-refresh
 * that calls bindData. A tap on tv_follow sends PmFollowRequest, and its success calls
 * autoRefresh, which reloads through the refresh listener and bindData. A FollowEvent reloads with
 * the event's isFollow value in place of projectFollow.
 */
package cn.renvetia.function.project

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.media.images.decoration.LinearSpaceItemDecoration
import cn.renvetia.base.BaseListFragment
import cn.renvetia.model.entity.yqwy.FollowEvent
import cn.renvetia.model.protocol.pm.PmFollowRequest
import cn.renvetia.model.protocol.pm.PmFollowResponse
import cn.renvetia.model.protocol.pm.PmProStationAppRequest
import cn.renvetia.model.protocol.pm.PmProStationAppResponse
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.renvetia.yq_parks.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PmProjectFragment : BaseListFragment() {

    private lateinit var projectListAdapter: PmProjectListAdapter

    /**
     * Both filters stay null when arguments are missing and are passed to the request as they are.
     */
    private var projectType: String? = null
    private var projectFollow: String? = null

    override fun initRefreshLayout() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        projectListAdapter = PmProjectListAdapter()
        recyclerView.adapter = projectListAdapter
        recyclerView.addItemDecoration(LinearSpaceItemDecoration(PixelUtil.dipToPx(10f), 1, PixelUtil.dipToPx(10f)))

        projectListAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(activity, GovPmBackUpActivity::class.java)
            intent.putExtra("projectId", projectListAdapter.data[position].id)
            activity?.startActivity(intent)
        }

        projectListAdapter.addChildClickViewIds(R.id.img, R.id.tv_follow)
        projectListAdapter.setOnItemChildClickListener{ _, view, position ->
            when(view.id) {
                // Sends the row's current follow value as a string with its id; the row changes
                // only after the list is reloaded from the server.
                R.id.tv_follow -> requestData(PmFollowRequest(projectListAdapter.getItem(position).follow.toString()
                        ,projectListAdapter.getItem(position).id),PmFollowResponse::class.java)
            }
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).apply {
            //下拉加载
            setOnRefreshListener { bindData() }
        }
    }

    override fun onRequestSuccess(requestContent: RequestContent?, reponse: ResponseContent?) {
        super.onRequestSuccess(requestContent, reponse)

        // Runs for every successful response, including follow responses, before any autoRefresh
        // below starts the indicator again.
        view?.findViewById<SmartRefreshLayout?>(R.id.smartRefreshLayout)?.finishRefresh()
        when (reponse) {
            is PmProStationAppResponse -> {

                val d = reponse.detail

                projectListAdapter.setList(d.data)
                // Set only after the first list arrives, so the empty layout does not show while
                // loading.
                projectListAdapter.setEmptyView(R.layout.yq_empty_view_match_parent)
            }

            is PmFollowResponse -> {
                // Reloading the whole list is how the new follow state reaches the row.
                view?.findViewById<SmartRefreshLayout?>(R.id.smartRefreshLayout)?.autoRefresh()
            }

        }
    }

    override fun bindData() {
        requestData(PmProStationAppRequest(projectType, projectFollow), PmProStationAppResponse::class.java)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getFollowEvent(event: FollowEvent) {
        // The event value applies to this request only; projectFollow is unchanged, so the next
        // pull refresh uses the original filter again.
        requestData(PmProStationAppRequest(projectType, event.isFollow), PmProStationAppResponse::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        arguments?.let {
            projectType = it.getString("projectType")
            projectFollow = it.getString("projectFollow")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(projectType: String?, projectFollow: String): PmProjectFragment {
            val fragment = PmProjectFragment()
            val bundle = Bundle()
            bundle.putString("projectType", projectType)
            bundle.putString("projectFollow", projectFollow)
            fragment.arguments = bundle
            return fragment
        }
    }

}
