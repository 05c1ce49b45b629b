/*
 * Inflates the ranking header layout and keeps its four text views. The title property reads and
 * writes the title view directly. setHeaderData fills the three figure lines from one DetailBean
 * through formatted string resources, and any missing figure shows as "--".
 */
package cn.renvetia.model.entity.govland

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView

import cn.renvetia.model.protocol.land.EconMonthOutputTopResponse

import com.renvetia.yq_parks.R

/**
 * Header of an enterprise ranking (above a hundred million, largest increase, largest decrease):
 * the ranking's title and the park's output figures of the month.
 */
class GovLandMillionHeaderView : RelativeLayout {

    private val titleView: TextView
    private val totalView: TextView
    private val finishView: TextView
    private val increaseView: TextView

    /**
     * No backing field: the view's text is the only store, so the getter returns what is currently
     * shown.
     */
    var title: String?
        get() = titleView.text?.toString()
        set(value) {
            titleView.text = value
        }

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = inflate(context, R.layout.header_million_enterprise_layout, this)
        titleView = view.findViewById(R.id.tv_million_header_title)
        totalView = view.findViewById(R.id.tv_million_header_total)
        finishView = view.findViewById(R.id.tv_million_header_finish)
        increaseView = view.findViewById(R.id.tv_million_header_increase)
    }

    fun setHeaderData(detail: EconMonthOutputTopResponse.DetailBean?) {
        // A null detail returns early, leaving whatever figures were shown before in place.
        if (detail == null) return
        totalView.text = context.getString(R.string.land_million_total, text(detail.total), text(detail.totalRatio))
        finishView.text = context.getString(R.string.land_million_finish, text(detail.finishValue), text(detail.finishValueRatio))
        // This line shows one figure, the year-on-year increase ratio, while the two lines above
        // each combine a value with its ratio.
        increaseView.text = context.getString(R.string.land_million_increase, text(detail.tbIncreaseRatio))
    }

    /**
     * Both null and "" become "--"; for example, a null totalRatio shows the total line with "--"
     * in the ratio's place.
     */
    private fun text(value: String?): String = if (value.isNullOrEmpty()) "--" else value
}
