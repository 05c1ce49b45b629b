/*
 * A header layout that inflates its layout into itself when constructed and fills three pairs of
 * labels (value and unit) from a land investment detail bean. Each of the three amount strings
 * goes through NumberFormatter.extractNumeric for its value label and through removeNumeric for
 * its unit label. Call setData only after construction, which is where the child labels come to
 * exist.
 */
package cn.renvetia.model.entity.govland

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import app.ui.helper.NumberFormatter

import cn.renvetia.model.protocol.land.LandInvestResponse

import com.renvetia.yq_parks.R

class GovLandInvestHeaderView : RelativeLayout {

    /**
     * Passing this as the root makes inflate attach the layout and return that root, so this field
     * refers to the header itself and lookups search its inflated children.
     */
    private var view: View

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors chain here, so every instance inflates the layout exactly once.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        view = inflate(context, R.layout.item_land_invest_index_header, this)
    }

    fun setData(detailBean: LandInvestResponse.DetailBean) {
        // Each amount getter is read twice, once here for the value and once below for the unit.
        val industryValue = NumberFormatter.extractNumeric(detailBean.getIndustryInvAmount())
        val teachValue = NumberFormatter.extractNumeric(detailBean.getTechTransInvAmount())
        val importantValue = NumberFormatter.extractNumeric(detailBean.getImportInvAmount())

        val industryUnit = NumberFormatter.removeNumeric(detailBean.getIndustryInvAmount())
        val teachUnit = NumberFormatter.removeNumeric(detailBean.getTechTransInvAmount())
        val importantUnit = NumberFormatter.removeNumeric(detailBean.getImportInvAmount())

        // The labels are looked up again on every setData call rather than cached.
        view.findViewById<TextView>(R.id.tv_value_header_industry).text = industryValue
        view.findViewById<TextView>(R.id.tv_value_header_teach).text = teachValue
        view.findViewById<TextView>(R.id.tv_value_header_important).text = importantValue

        view.findViewById<TextView>(R.id.tv_unit_header_industry).text = industryUnit
        view.findViewById<TextView>(R.id.tv_unit_header_teach).text = teachUnit
        view.findViewById<TextView>(R.id.tv_unit_header_important).text = importantUnit
    }
}
