package cn.renvetia.model.entity.govland

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.telvobex.feep.core.common.utils.SpUtil

import com.bumptech.glide.Glide
import com.renvetia.yq_parks.R

import java.util.Calendar

/**
 * Header of the monthly economic report: the report's icon and title, and the month shown with
 * arrows to the month before and after. The chosen month is kept under "year_month" as
 * "year/month" (month in two digits), where the report's drill-down screens read it, and is
 * handed to the listener.
 */
class GovLandEconHeaderView : RelativeLayout {

    /**
     * Told the year and the two-digit month each time another month is chosen.
     */
    interface OnMonthSelectedListener {
        fun onMonthSelect(year: String?, month: String?)
    }

    private val calendar: Calendar = Calendar.getInstance()
    private var listener: OnMonthSelectedListener? = null
    private val iconView: ImageView
    private val titleView: TextView
    private val monthView: TextView

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = inflate(context, R.layout.header_land_economic_report, this)
        iconView = view.findViewById(R.id.iv_econ_header_icon)
        titleView = view.findViewById(R.id.tv_econ_header_title)
        monthView = view.findViewById(R.id.tv_econ_header_month)
        view.findViewById<ImageView>(R.id.iv_econ_header_prev).setOnClickListener { moveMonth(-1) }
        view.findViewById<ImageView>(R.id.iv_econ_header_next).setOnClickListener { moveMonth(1) }
        showMonth()
    }

    fun setMonthSelectListener(listener: OnMonthSelectedListener?) {
        this.listener = listener
    }

    fun setHeaderData(title: String?, icon: String?) {
        titleView.text = title
        if (!TextUtils.isEmpty(icon)) {
            Glide.with(context).load(icon).into(iconView)
        }
    }

    private fun moveMonth(step: Int) {
        calendar.add(Calendar.MONTH, step)
        showMonth()
        listener?.onMonthSelect(year(), month())
    }

    private fun showMonth() {
        monthView.text = context.getString(R.string.land_econ_month_format, year(), month())
        SpUtil.put("year_month", year() + "/" + month())
    }

    private fun year(): String = calendar.get(Calendar.YEAR).toString()

    private fun month(): String = String.format("%02d", calendar.get(Calendar.MONTH) + 1)
}
