package cn.renvetia.function.land

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import cn.renvetia.view.chartview.BarLineChartView
import com.renvetia.yq_parks.R

/**
 * Header of an investment indicator (foreign capital, foreign trade, tax): its title, the total
 * under a label, and the monthly values as bars with their year-on-year ratios as a line.
 */
class LandInvestForeignHeaderView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val labelView: TextView
    private val totalView: TextView
    private val chartView: BarLineChartView

    init {
        val view = inflate(context, R.layout.gov_invest_foreign_header_view, this)
        titleView = view.findViewById(R.id.tv_foreign_header_title)
        labelView = view.findViewById(R.id.tv_foreign_header_label)
        totalView = view.findViewById(R.id.tv_foreign_header_total)
        chartView = view.findViewById(R.id.foreign_header_chart)
    }

    fun setTitleValue(title: String?, label: String?, total: String?) {
        titleView.text = title
        labelView.text = label
        totalView.text = total
    }

    /** labels[i] names the month of lineValues[i] (ratio) and barValues[i] (value). */
    fun setChartData(labels: Array<String>, lineValues: List<Double>, barValues: List<Double>) {
        chartView.setLightBackground(true)
        chartView.setShowPopTip(false)
        chartView.setData(labels, lineValues.toDoubleArray(), barValues.toDoubleArray(),
            barValues.maxOrNull()?.coerceAtLeast(0.0) ?: 0.0,
            lineValues.maxOrNull()?.coerceAtLeast(0.0) ?: 0.0)
    }
}
