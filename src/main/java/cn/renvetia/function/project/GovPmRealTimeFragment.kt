/*
 * Shows a searchable project list loaded with PmProDataRequest; the "type" argument from
 * newInstance decides where a tapped row leads, whether the adapter shows video and whether the
 * emptyView layout stays visible. initRefreshLayout reads that argument and wires the search box,
 * list and pull-to-refresh. bindData, each edit of the search text and every FollowEvent each send
 * a request, and onRequestSuccess replaces the adapter list with the response data. The fragment
 * is registered with the default EventBus from onCreate until onDestroy, so events can arrive
 * while its view does not exist.
 */
package cn.renvetia.function.project

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.media.images.decoration.LinearSpaceItemDecoration
import cn.renvetia.base.BaseListFragment
import cn.renvetia.model.entity.yqwy.FollowEvent
import cn.renvetia.model.protocol.pm.PmProDataRequest
import cn.renvetia.model.protocol.pm.PmProDataResponse
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.renvetia.yq_parks.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GovPmRealTimeFragment: BaseListFragment() {

    /**
     * Created in initRefreshLayout; it is lateinit, so a response or event handled before that
     * runs would throw when this is read.
     */
    private lateinit var realTimeAdapter: GovPmRealTimeAdapter
    /**
     * Must come from a non-null "type" argument: a null value makes the !! below throw, and
     * missing arguments leave this unset so the "means" checks would throw.
     */
    private lateinit var type: String

    @SuppressLint("ClickableViewAccessibility")
    override fun initRefreshLayout() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).apply {
            setOnRefreshListener {
                // Hides the indicator after a fixed 1000 ms, since onRequestSuccess here never
                // finishes the refresh.
                it.finishRefresh(1000)
                bindData()
            }
        }

        arguments?.let {
            type = it.getString("type")!!
            // Only the exact string "means" hides the emptyView layout; any other value, including
            // a different case, leaves it visible.
            if (TextUtils.equals("means", type))
                requireView().findViewById<LinearLayout>(R.id.emptyView).visibility = View.GONE
        }

        requireView().findViewById<EditText>(R.id.govEtSearch).background = activity?.let { ContextCompat.getDrawable(it,R.drawable.gov_search_edittext_blue) }
        // The cursor stays hidden until the first touch; the listener returns false so the
        // EditText still handles the touch itself.
        requireView().findViewById<EditText>(R.id.govEtSearch).isCursorVisible = false
        requireView().findViewById<EditText>(R.id.govEtSearch).setOnTouchListener { _, _ ->
            requireView().findViewById<EditText>(R.id.govEtSearch).isCursorVisible = true
            false
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        realTimeAdapter = GovPmRealTimeAdapter()
        recyclerView.adapter = realTimeAdapter
        recyclerView.addItemDecoration(LinearSpaceItemDecoration(PixelUtil.dipToPx(10f), 1, PixelUtil.dipToPx(10f)))

        realTimeAdapter.setOnItemClickListener { _, _, position ->
            if (TextUtils.equals("means", type)) {
                val intent = Intent(activity, GovPmFileCenterActivity::class.java)
                intent.putExtra("projectId", realTimeAdapter.data[position].id)
                activity?.startActivity(intent)
            } else {
                val intent = Intent(activity, GovPmIndustryParkActivity::class.java)
                intent.putExtra("projectId", realTimeAdapter.data[position].id)
                intent.putExtra("projectName", realTimeAdapter.data[position].proname)
                activity?.startActivity(intent)
            }
        }

        if (TextUtils.equals("means",type))
            realTimeAdapter.setVideoVisible(false)

        realTimeAdapter.setEmptyView(R.layout.yq_empty_view_match_parent)

        //搜索监听
        requireView().findViewById<EditText>(R.id.govEtSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Every character change sends a new request filtered by the whole current text, and
            // whichever response arrives last replaces the list in onRequestSuccess.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                requestData(PmProDataRequest(s.toString()),PmProDataResponse::class.java)
            }
        })

    }

    override fun onRequestSuccess(requestContent: RequestContent?, reponse: ResponseContent?) {
        super.onRequestSuccess(requestContent, reponse)
        // Other response types get only the base class handling.
        when (reponse) {
            is PmProDataResponse -> {
                val d = reponse.detail
                realTimeAdapter.setList(d.data)
            }

        }
    }

    override fun bindData() {
        // Uses the no-argument request, not the current search text, so a pull refresh does not
        // pass along what is typed in the box.
        requestData(PmProDataRequest(),PmProDataResponse::class.java)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getFollowEvent(event: FollowEvent) {
        requestData(PmProDataRequest(),PmProDataResponse::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.gov_pm_real_time_fragment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(type: String?): GovPmRealTimeFragment {
            val f = GovPmRealTimeFragment()
            val bundle = Bundle()
            bundle.putString("type",type)
            f.arguments = bundle
            return f
        }
    }
}
