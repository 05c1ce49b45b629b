/*
 * Inflates the enterprise index header into itself, finds the four count labels and the tab strip,
 * and adds the three tabs in a fixed order. A tab selection is passed on as that tab's text, so a
 * listener tells the tabs apart by their titles. setHeaderData copies the counts from
 * LandIndexEntity and can be called again to refresh them.
 */
package cn.renvetia.function.land

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import cn.renvetia.model.entity.LandIndexEntity
import com.google.android.material.tabs.TabLayout
import com.renvetia.yq_parks.R

/**
 * Header of the park's enterprise indicators: the enterprise counts (total, industry, business,
 * other) and the three tabs 企业TOP5 / 主要指标 / 投资指标, whose titles go to the listener.
 */
class LandEnterpriseIndexHeaderView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface TabSelectedListener {
        fun onTabSelected(title: String?)
    }

    private val totalView: TextView
    private val industryView: TextView
    private val businessView: TextView
    private val otherView: TextView
    private val tabLayout: TabLayout
    /**
     * Null until setTabSelectedListener is called; selections made before then are dropped.
     */
    private var listener: TabSelectedListener? = null

    init {
        val view = inflate(context, R.layout.header_land_enterprise_index, this)
        totalView = view.findViewById(R.id.tv_enterprise_index_total)
        industryView = view.findViewById(R.id.tv_enterprise_index_industry)
        businessView = view.findViewById(R.id.tv_enterprise_index_business)
        otherView = view.findViewById(R.id.tv_enterprise_index_other)
        tabLayout = view.findViewById(R.id.enterprise_index_tabs)
        // The tabs are added before the selection listener is registered, so selecting the first
        // tab while it is added reaches no listener.
        for (title in arrayOf("企业TOP5", "主要指标", "投资指标")) {
            tabLayout.addTab(tabLayout.newTab().setText(title))
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                listener?.onTabSelected(tab.text?.toString())
            }

            // Reselecting the current tab sends nothing, and neither does leaving a tab.
            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Replaces any earlier listener; only one listener is kept.
     */
    fun setTabSelectedListener(listener: TabSelectedListener) {
        this.listener = listener
    }

    fun setHeaderData(entity: LandIndexEntity) {
        totalView.text = entity.total
        industryView.text = entity.industryTotal
        businessView.text = entity.businessTotal
        otherView.text = entity.otherTotal
    }
}
