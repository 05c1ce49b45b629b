/*
 * Inflates the industry index header into itself and keeps its four text labels and the line
 * chart. showOverview and showChart are independent. The first sets the title, the label and the
 * total. The second sets the unit, the x-axis label formatter and the points.
 */
package cn.renvetia.function.land

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import cn.renvetia.view.chartview.MyMPLineChartView
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.renvetia.yq_parks.R

/**
 * Header of an industry indicator: its title, the year's total under a label, and the month by
 * month line chart.
 */
class LandIndustryIndexHeaderView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val labelView: TextView
    private val totalView: TextView
    private val unitView: TextView
    private val chartView: MyMPLineChartView

    init {
        val view = inflate(context, R.layout.gov_industry_index_header_view, this)
        titleView = view.findViewById(R.id.tv_index_header_title)
        labelView = view.findViewById(R.id.tv_index_header_label)
        totalView = view.findViewById(R.id.tv_index_header_total)
        unitView = view.findViewById(R.id.tv_index_header_unit)
        chartView = view.findViewById(R.id.index_header_chart)
    }

    fun showOverview(title: String?, label: String?, total: String?) {
        titleView.text = title
        labelView.text = label
        totalView.text = total
    }

    /** xData[i] labels the point at x = i. */
    fun showChart(entries: List<Entry>, xData: List<String>, unit: String?) {
        unitView.text = unit
        // A new formatter on each call captures this call's xData, so the labels follow the latest
        // list.
        chartView.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                // The axis value is truncated, so 2.7 gives index 2. An index outside xData, such
                // as -1 or xData.size, gets an empty label instead of throwing.
                val index = value.toInt()
                return if (index in xData.indices) xData[index] else ""
            }
        }
        chartView.setLineData(entries)
    }
}
