/*
 * Shows one ranked industry list, picking its request from a "type" argument that newInstance
 * stores and onCreate reads. bindData sends the request for that type. onRequestSuccess turns
 * every response kind into IndustryPerMuValueResponse.ListBean rows, puts the first row into a
 * header view and gives the rest to the adapter. Only for type "2" does initRefreshLayout set up
 * calendar, format and year and link the host toolbar's right text to a year picker, whose
 * onDateSet callback stores the new year and sends the request again.
 */
package cn.renvetia.function.industry

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.media.images.decoration.LinearSpaceItemDecoration
import cn.renvetia.base.BaseListFragment
import cn.renvetia.function.gov.industry.GovIndustryRankHeaderView
import cn.renvetia.function.gov.industry.adapter.GovRankListAdapter
import cn.renvetia.model.protocol.industry.IndustryOutputYearListRequest
import cn.renvetia.model.protocol.industry.IndustryOutputYearListResponse
import cn.renvetia.model.protocol.industry.IndustryPerMuValueRequest
import cn.renvetia.model.protocol.industry.IndustryPerMuValueResponse
import cn.renvetia.model.protocol.industry.IndustryTaxListRequest
import cn.renvetia.model.protocol.industry.IndustryTaxListResponse
import cn.renvetia.support.view.LoadingMaskView
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import com.renvetia.yq_parks.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class IndustryRankFragment : BaseListFragment(), com.jzxiang.pickerview.listener.OnDateSetListener {

    /**
     * Created in initRefreshLayout; until then it is null and the ?. calls in onRequestSuccess do
     * nothing.
     */
    private var adapter: GovRankListAdapter? = null
    /**
     * Read from the fragment arguments in onCreate. "0" and "1" ask for per-mu value, "2" asks for
     * yearly output and "3" asks for tax; any other value, or null, makes bindData send no
     * request.
     */
    private var type: String? = null
    /**
     * calendar and format are assigned only when type is "2", so showYearPicker and onDateSet must
     * only be reached in that mode.
     */
    private lateinit var calendar: Calendar
    private lateinit var format: SimpleDateFormat
    /**
     * The four-digit year string passed to IndustryOutputYearListRequest; it stays empty unless
     * type is "2".
     */
    private var year:String="";

    override fun initRefreshLayout() {
        super.initRefreshLayout()
        //产值下拉年份选择申明周期 (the year picker sends the output-year request, type "2")
        if (TextUtils.equals("2", type)) {
            // Starts at the current moment; showYearPicker opens on this value, and onDateSet
            // later moves it to the chosen year.
            calendar = Calendar.getInstance()
            format = SimpleDateFormat("yyyy")
            year = format.format(Date())
            val activity = activity
            // The toolbar text and picker link are set only when the host is
            // IndustryBaseWrapActivity; under any other host the year can't be changed.
            if (activity is IndustryBaseWrapActivity) {
                val rightTextView = activity.toolbar
                rightTextView.setRightText(format.format(Date()))
                rightTextView.setRightTextClickListener { showYearPicker() }
            }
        }

        // requireView throws if the fragment's view does not exist yet, so this setup depends on
        // running after the view is created.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = GovRankListAdapter()
        recyclerView.adapter = adapter
        // Adds 15dp of vertical space between rows, converted to pixels.
        recyclerView.addItemDecoration(LinearSpaceItemDecoration(PixelUtil.dipToPx(15f), LinearLayout.VERTICAL, 0))
    }

    override fun onRequestSuccess(requestContent: RequestContent?, responseContent: ResponseContent?) {
        super.onRequestSuccess(requestContent, responseContent)
        when (responseContent) {
            is IndustryPerMuValueResponse -> {
                //单位面积产出
                if (CommonUtil.nonEmptyList(responseContent.list)) {
                    // A non-empty list hides the loading mask; an empty one switches it to its
                    // empty state instead.
                    requireView().findViewById<LoadingMaskView>(R.id.loadingMaskView).visibility = View.GONE

                    // The first list entry is the top-ranked one and is shown apart from the rest:
                    // its yemi00 drives the header's click, and its yemi01, muPerValue and unit
                    // fill the text.
                    val headerView = GovIndustryRankHeaderView(activity)
                    headerView.setClickListener(responseContent.list[0].yemi00)
                    headerView.setTitle(responseContent.list[0].yemi01)
                    headerView.setValue(responseContent.list[0].muPerValue)
                    headerView.setUnit(responseContent.list[0].unit)

                    // Old headers are removed before the new one is added, so repeated responses
                    // don't stack headers.
                    adapter?.removeAllHeaderView()
                    adapter?.addHeaderView(headerView)

                    val dataSource = responseContent.list
                    // This removes the first entry from the response's own list, so it shows only
                    // in the header. For example, 5 entries become 1 header and 4 rows.
                    dataSource.removeAt(0)
                    adapter?.setList(dataSource)
                } else {
                    requireView().findViewById<LoadingMaskView>(R.id.loadingMaskView).showEmpty()
                }
            }
            is IndustryOutputYearListResponse -> {
                //产出

                // 转化成adapter所需要的list
                if (CommonUtil.nonEmptyList(responseContent.list)) {
                    requireView().findViewById<LoadingMaskView>(R.id.loadingMaskView).visibility = View.GONE
                    // Each output item is copied into the per-mu ListBean shape (output becomes
                    // muPerValue; YEMI00, YEMI01 and unit are carried over), so one adapter row
                    // type serves all three responses.
                    val data: MutableList<IndustryPerMuValueResponse.ListBean> = ArrayList()
                    for (i in responseContent.list) {
                        val pb = IndustryPerMuValueResponse.ListBean()
                        pb.muPerValue = i.output
                        pb.yemi00 = i.getYEMI00()
                        pb.yemi01 = i.getYEMI01()
                        pb.unit = i.unit

                        data.add(pb)
                    }

                    val headerView = GovIndustryRankHeaderView(activity)
                    // The click id comes from the raw response list and the text from the
                    // converted list; both refer to the same first element.
                    headerView.setClickListener(responseContent.list[0].getYEMI00())
                    headerView.setTitle(data[0].yemi01)
                    headerView.setValue(data[0].muPerValue)
                    headerView.setUnit(data[0].unit)
                    adapter?.removeAllHeaderView()
                    adapter?.addHeaderView(headerView)
                    data.removeAt(0)
                    adapter?.setList(data)

                } else {
                    requireView().findViewById<LoadingMaskView>(R.id.loadingMaskView).showEmpty()
                }
            }
            is IndustryTaxListResponse -> {
                // 纳税

                // 转化成adapter所需要的list
                if (CommonUtil.nonEmptyList(responseContent.list)) {
                    requireView().findViewById<LoadingMaskView>(R.id.loadingMaskView).visibility = View.GONE
                    // Same conversion as the output branch, except the tax total becomes
                    // muPerValue.
                    val data: MutableList<IndustryPerMuValueResponse.ListBean> = ArrayList()
                    for (i in responseContent.list) {
                        val pb = IndustryPerMuValueResponse.ListBean()
                        pb.muPerValue = i.total
                        pb.yemi00 = i.yemi00
                        pb.yemi01 = i.yemi01
                        pb.unit = i.unit

                        data.add(pb)
                    }

                    val headerView = GovIndustryRankHeaderView(activity)
                    headerView.setClickListener(responseContent.list[0].yemi00)
                    headerView.setTitle(data[0].yemi01)
                    headerView.setValue(data[0].muPerValue)
                    headerView.setUnit(data[0].unit)
                    adapter?.removeAllHeaderView()
                    // This branch installs the header with setHeaderView, where the other two use
                    // addHeaderView.
                    adapter?.setHeaderView(headerView)
                    data.removeAt(0)
                    adapter?.setList(data)

                } else {
                    requireView().findViewById<LoadingMaskView>(R.id.loadingMaskView).showEmpty()
                }
            }
        }
    }

    override fun bindData() {
        super.bindData()

        when (type) {
            "0" -> {
                // Types "0" and "1" both send IndustryPerMuValueRequest with the type string
                // itself, so the request carries which ranking is wanted.
                requestData(IndustryPerMuValueRequest(type), IndustryPerMuValueResponse::class.java)
            }
            "1" -> {
                requestData(IndustryPerMuValueRequest(type), IndustryPerMuValueResponse::class.java)
            }
            "2" -> {
                // Sends whatever year currently holds; onDateSet sends the same request again
                // after a new pick.
                requestData(IndustryOutputYearListRequest(year), IndustryOutputYearListResponse::class.java)
            }
            "3" -> {
                // The tax ranking request takes no parameters.
                requestData(IndustryTaxListRequest(), IndustryTaxListResponse::class.java)
            }
        }

    }

    /**
     * Opens a year-only, non-cyclic picker bounded by minDate and maxDate and starting from
     * calendar. The chosen time comes back through onDateSet because this fragment is the
     * callback. It returns without doing anything when the fragment has no activity.
     */
    fun showYearPicker(){
        if (activity == null) return
        val minDate = Calendar.getInstance()
        // Only the year field is changed, so both bounds keep today's month, day and time. Choices
        // run from 2010 to the current year.
        minDate.set(Calendar.YEAR, 2010)
        val maxDate = Calendar.getInstance()
        // 设置最大允许的日期
        maxDate.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))

        //限制年月选择器
        var builder: TimePickerDialog.Builder? = null
        builder = TimePickerDialog.Builder()

        // Starting from calendar means reopening the picker shows the last chosen year instead of
        // the current one.
        builder.setCurrentMillseconds(calendar.timeInMillis)
        builder.setType(Type.YEAR)
        builder.setTitleStringId("年份选择")
        builder.setMinMillseconds(minDate.timeInMillis)
        builder.setMaxMillseconds(maxDate.timeInMillis)
        builder.setCyclic(false)
        builder.setThemeColor(ContextCompat.getColor(activity!!, R.color.yq_primary))
        builder.setCallBack(this)

        val dialog = builder.build()
        // The dialog is shown through the host activity's supportFragmentManager under the tag
        // "year_month".
        dialog.show(activity!!.supportFragmentManager, "year_month")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments type stays null, so bindData sends nothing and no year picker is set
        // up.
        arguments?.let {
            type = it.getString("type")
        }
    }

    /**
     * Stores the picked millis in calendar, formats them to the year string, shows that year in
     * the toolbar and requests that year's output. The toolbar update and the request happen only
     * when the host is IndustryBaseWrapActivity.
     */
    override fun onDateSet(timePickerDisplay: TimePickerDialog?, millis: Long) {
        val calendar = Date(millis)
        this.calendar.time = calendar
        year = format.format(calendar)
        val tvTitle = activity
        if (tvTitle is IndustryBaseWrapActivity) {
            val toolbar = tvTitle.toolbar
            toolbar.setRightText(year)
            requestData(IndustryOutputYearListRequest(year), IndustryOutputYearListResponse::class.java)
        }
    }

    companion object {
        /**
         * Stores rankType under the "type" key, which onCreate reads back into type.
         */
        @JvmStatic
        fun newInstance(rankType: String): IndustryRankFragment {
            return IndustryRankFragment().apply {
                arguments = Bundle().apply {
                    putString("type", rankType)
                }
            }
        }

    }

}
