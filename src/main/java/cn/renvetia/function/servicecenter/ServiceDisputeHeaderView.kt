/*
 * A header view that plots monthly dispute totals on a line chart. setLineData places one point
 * per list entry at x = index, labels it with the month plus "月" and keeps the list. Tapping a
 * point maps its x value back to that list entry and passes the entry's year and month to the
 * listener set by setListener. setEmptyViewVisible toggles the empty-state mask separately from
 * the chart data.
 */
package cn.renvetia.function.servicecenter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.renvetia.model.protocol.servicecenter.ServiceDisputeMonthResponse
import cn.renvetia.support.view.LoadingMaskView
import cn.renvetia.view.MyLineChart

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.renvetia.yq_parks.R

@SuppressLint("Range")
class ServiceDisputeHeaderView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? =
null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the last non-empty list passed to setLineData; chart x values are indices into it.
     */
    private var monthList: List<ServiceDisputeMonthResponse.ListBean>? = null

    private var lineChart: MyLineChart

    private var listener: DateChangeListener? = null

    interface DateChangeListener {
        fun onMonthSelected(year: String, month: String)
    }

    init {
        RelativeLayout.inflate(context, R.layout.gov_service_dispute_header_view, this)
        lineChart = findViewById<View>(R.id.lineChartView) as MyLineChart
        lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onNothingSelected() {

            }

            override fun onValueSelected(e: Entry, h: Highlight) {
                // x is the list index set in setLineData; the third point has x 2.0 and maps to
                // monthList[2].
                val index = e.x.toInt()
                if (CommonUtil.nonEmptyList(monthList)) {
                    val month = monthList?.get(index)?.getMonth()
                    val year = monthList?.get(index)?.getYear()
                    // The listener is called only when both year and month are non-empty, and
                    // nothing happens if no listener is set.
                    if (!TextUtils.isEmpty(month) && !TextUtils.isEmpty(year)) {
                        listener?.onMonthSelected(year!!, month!!)
                    }
                }
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = measuredHeight
        val width = measuredWidth
    }

    /**
     * true shows the mask's empty state, while false hides the whole mask.
     */
    fun setEmptyViewVisible(isVisible: Boolean) {
        val chartEmptyView = findViewById<LoadingMaskView>(R.id.loading_mask_view)
        if (chartEmptyView != null) {
            if (isVisible) {
                chartEmptyView.showEmpty()
            } else {
                chartEmptyView.visibility = View.GONE
            }
        }
    }

    fun setLineData(list: List<ServiceDisputeMonthResponse.ListBean>?) {

        var labels = ArrayList<String>()
        var entries = ArrayList<Entry>()
        // A null or empty list returns without changes, so the chart and monthList keep their
        // previous data.
        if (list != null && CommonUtil.nonEmptyList(list)) {
            checkNotNull(list)
            monthList = list
            for (index in 0 until list.size) {
                labels.add(list[index].getMonth().toString() + "月")
                // For a three-month list, points land at x 0, 1 and 2, with each month's total as
                // y.
                entries.add(Entry(index * 1.0f, list[index].getTotal()))
            }
            lineChart.updateLineData(entries, labels, "")
        }


    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    fun setListener(listener: DateChangeListener) {
        this.listener = listener
    }

}
