/*
 * Shows an enterprise list fragment under a filter bar with three filters: location, industry type
 * and a yes/no choice. Tapping location or type first requests the option list from the server.
 * onRequestSuccess then turns the response into region ListBeans and opens showScreenPopup, while
 * the third filter builds its two options locally. A pick in the popup sets that filter's label in
 * the bar and posts an IndustryScreenKey on the default EventBus with only that filter's slot
 * filled. setTotalData is public so other code can show or hide the total line.
 */
package cn.renvetia.function.industry

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.popup.CommonPopupWindow
import cn.renvetia.base.BaseYqActivity
import cn.renvetia.function.industry.adapter.RegionScreenAdapter
import cn.renvetia.model.entity.industry.IndustryScreenKey
import cn.renvetia.model.protocol.industry.IndustryRegionListRequest
import cn.renvetia.model.protocol.industry.IndustryRegionListResponse
import cn.renvetia.model.protocol.industry.IndustrySelectRequest
import cn.renvetia.model.protocol.industry.IndustrySelectResponse
import cn.renvetia.support.view.toolbar.YQToolbar
import com.renvetia.yq_parks.R
import org.greenrobot.eventbus.EventBus

class IndustryDistributeActivity : BaseYqActivity() {

    /**
     * Created and attached in bindView; being lateinit, it must not be read before bindView has
     * run.
     */
    private lateinit var listFragment: EnterpriseDistriFragment

    /**
     * c selects the filter being set (1 location, 2 industry type, 3 the yes/no filter) and
     * decides both which label changes and which IndustryScreenKey slot carries the id. The given
     * list is modified in place by the insertion below.
     */
    private fun showScreenPopup(c: Int, list: MutableList<IndustryRegionListResponse.ListBean>) {
        val inflate = LayoutInflater.from(this)
        val view = inflate.inflate(R.layout.yq_wy_recordonline_screen_layout, null)
        val recyclerviewScreen = view?.findViewById<RecyclerView>(R.id.recyclerviewScreen)
        val screenLayoutView = view?.findViewById<View>(R.id.screenLayoutView)
        // The prepended entry stands for no filter. The click handler checks its position rather
        // than its id, so a real option whose id is 0 still sends its id: in the yes/no list the
        // "0" option ends up at position 1 and sends "0".
        list.add(0, IndustryRegionListResponse.ListBean(0, "全部"))
        // The adapter receives the size after the extra entry is added, so the two-option yes/no
        // list gives 3.
        val screenAdapter = RegionScreenAdapter(list.size)
        screenAdapter.setList(list)
        recyclerviewScreen?.setAdapter(screenAdapter)
        recyclerviewScreen?.setLayoutManager(LinearLayoutManager(this))
        val builder: CommonPopupWindow.PopupBuilder = CommonPopupWindow.PopupBuilder(this)
        builder.setView(view)
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        builder.setBackgroundDark(false)
        builder.setBackgroundAlpha(1.0f)
        val popup = builder.build()
        // Anchored to the filter bar container so the list drops down beneath it.
        popup.showAsDropDown(findViewById<LinearLayout>(R.id.llScreen))
        screenAdapter.setOnItemClickListener { _, _, position ->
            var id = screenAdapter.getItem(position).id.toString()
            // Position 0 is the prepended entry, so it sends an empty id instead of "0".
            if (0 == position) {
                id = ""
            }
            val name = screenAdapter.getItem(position).areaname
            // Each branch fills only one of the three IndustryScreenKey fields and leaves the
            // other two null, so one post describes one filter change.
            val obj = when (c) {
                1 -> {
                    findViewById<TextView>(R.id.tvLocation).text = name
                    IndustryScreenKey(id, null, null)
                }
                2 -> {
                    findViewById<TextView>(R.id.tvIndustryType).text = name
                    IndustryScreenKey(null, id, null)
                }
                3 -> {
                    findViewById<TextView>(R.id.tvIndustryUp).text = name
                    IndustryScreenKey(null, null, id)
                }
                else -> null
            }
            EventBus.getDefault().post(obj)
            popup.dismiss()
        }
        // Clicking screenLayoutView closes the popup without changing a label or posting an event.
        screenLayoutView?.setOnClickListener(DismissClickListener(popup))
    }

    /**
     * A nested (not inner) class, so it holds only the popup and keeps no reference to the
     * activity.
     */
    private class DismissClickListener(private val popup: CommonPopupWindow) : View.OnClickListener {
        override fun onClick(view: View?) {
            popup.dismiss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_industry_distribute)
    }

    override fun bindView() {
        super.bindView()

        // The fragment is placed into frame_layout_distribute with replace, so running bindView
        // again swaps in a new instance.
        listFragment = EnterpriseDistriFragment()
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.frame_layout_distribute, listFragment)
        beginTransaction.commit()

        // Location and type options come from the server; their popups open later in
        // onRequestSuccess, not in these listeners.
        findViewById<LinearLayout>(R.id.llLocation).setOnClickListener {
            val req = IndustryRegionListRequest()
            requestData(req, IndustryRegionListResponse::class.java)
        }
        findViewById<LinearLayout>(R.id.llType).setOnClickListener {
            val req = IndustrySelectRequest()
            requestData(req, IndustrySelectResponse::class.java)
        }
        // The yes/no options are fixed, so this popup opens at once with ids 0 and 1.
        findViewById<LinearLayout>(R.id.llUp).setOnClickListener {
            val list: MutableList<IndustryRegionListResponse.ListBean> = ArrayList()
            list.add(IndustryRegionListResponse.ListBean(0, "否"))
            list.add(IndustryRegionListResponse.ListBean(1, "是"))
            showScreenPopup(3, list)
        }
    }

    override fun onRequestSuccess(request: RequestContent?, response: ResponseContent?) {
        super.onRequestSuccess(request, response)
        // The response type, not the request, chooses the filter number passed to showScreenPopup.
        if (response is IndustryRegionListResponse) {
            showScreenPopup(1, response.getList())
        } else if (response is IndustrySelectResponse) {
            // Select results are copied into region ListBeans because showScreenPopup only takes
            // that type. When nonEmptyList is false, no popup opens.
            if (CommonUtil.nonEmptyList(response.getList())) {
                val list: MutableList<IndustryRegionListResponse.ListBean> = ArrayList()
                for (bean in response.getList()) {
                    val id: Int = bean.getId()
                    val name = bean.getName()
                    list.add(IndustryRegionListResponse.ListBean(id, name))
                }
                showScreenPopup(2, list)
            }
        }
    }

    /**
     * Hides the total line when data is null or empty; otherwise shows it with data as its text.
     */
    fun setTotalData(data: String?) {
        findViewById<TextView>(R.id.tvTotalData).visibility = if (TextUtils.isEmpty(data))
            View.GONE
        else
            View.VISIBLE
        findViewById<TextView>(R.id.tvTotalData).text = data
    }

    /**
     * Sets the title and hides the toolbar's divider line.
     */
    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        toolbar?.setTitle("列表")
        toolbar?.setLineVisibility(View.GONE)
    }
}
