/*
 * Binds the sections of a land economic monthly report into a RecyclerView, picking a layout from
 * each item's type code and filling it in convert. Type 1 builds a pie chart and a two-column
 * legend from the month and year detail lists, and a tab layout swaps between the two. Types 2 and
 * 5 fill scale-enterprise cards and a bar/line chart. Types 6 and 22 and the nested TitleAdapter
 * open activities on click. The pie entries and totals live in adapter fields that each type-1
 * bind clears and refills, and the tab listener reads those fields later.
 */
package cn.renvetia.function.land

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.helper.NumberFormatter
import app.ui.utils.ChartColors
import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.renvetia.model.entity.govland.GovLandEconmicEntity
import cn.renvetia.model.entity.govland.GovLandLegendEntity
import cn.renvetia.model.protocol.land.EMParkViewResponse
import cn.renvetia.view.MyPieChart
import cn.renvetia.view.chartview.BarLineChartView
import cn.renvetia.view.suitlines.DensityUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.tabs.TabLayout
import com.noober.background.drawable.DrawableCreator
import com.renvetia.yq_parks.R
import kotlin.math.max

/**
 * Multi-type adapter for the items of the land economic monthly report.
 */
class LandEconomicReportAdapter(data: MutableList<GovLandEconmicEntity>?) : BaseMultiItemQuickAdapter<GovLandEconmicEntity, BaseViewHolder>(data) {

    /**
     * Pie slices shared by the whole adapter. Each type-1 bind clears and refills them, and the
     * tab listener reads them when a tab is picked, so a tab always shows the entries from the
     * most recent type-1 bind.
     */
    private val curMonthPieEntries: MutableList<PieEntry> = mutableListOf()
    private val curYearPieEntries: MutableList<PieEntry> = mutableListOf()

    /**
     * Totals copied from the item's cztjBean at each type-1 bind. They become the pie centre text
     * "<total>\n总产值", both at bind time and on every tab change.
     */
    private var curMonthTotal: String = ""
    private var curYearTotal: String = ""

    /**
     * Maps each item type code to a layout. The item's type has to match one of these codes, or
     * convert has no branch for it. Type 9 is the empty view.
     */
    init {
        addItemType(11, R.layout.item_gov_land_title)
        addItemType(1, R.layout.item_gov_land_report_total)
        addItemType(2, R.layout.item_gov_land_renterprise_size)
        addItemType(5, R.layout.item_gov_land_industry_add_value)
        addItemType(6, R.layout.item_gov_land_entrance_single)
        addItemType(22, R.layout.item_gov_recyclerview_entrance)
        addItemType(9, R.layout.yq_empty_view)
    }

    /**
     * Dispatches on the view type registered in init. A holder is reused across items, so each
     * branch resets the views it touches.
     */
    override fun convert(holder: BaseViewHolder, item: GovLandEconmicEntity) {
        when (holder.itemViewType) {
            11 -> holder.setText(R.id.tv_title_gov_item, item.itemTitle)
            22 -> {
                val textViewType = holder.getView<TextView>(R.id.tv_title_type)
                textViewType.text = item.itemTitle
                // A fresh layout manager and TitleAdapter are created on every bind, so a recycled
                // holder never keeps the titles of a previous item.
                holder.getView<RecyclerView>(R.id.recycler_view_gov_item).run {
                    layoutManager = LinearLayoutManager(context)
                    adapter = TitleAdapter(R.layout.item_gov_land_entrance, item.titleList)
                }
            }
            1 -> {
                // The legend adapter starts empty. It gets the month list below if that list has
                // rows, and later the tab listener swaps month and year lists into it.
                val legendAdapter = LegendAdapter(R.layout.item_land_report_piechart_legend, null)
                val recyclerViewChartLegend = holder.getView<RecyclerView>(R.id.recyclerview_chart_legend)

                val monthLegendEntityList = mutableListOf<GovLandLegendEntity>()
                val yearLegendEntityList = mutableListOf<GovLandLegendEntity>()

                val pieChartView = holder.getView<MyPieChart>(R.id.pie_chart_report)
                val monthColors = mutableListOf<Int>()
                val yearColors = mutableListOf<Int>()
                // Without these clears, slices from earlier binds would pile up in the shared
                // fields.
                curMonthPieEntries.clear()
                curYearPieEntries.clear()
                // The legend shows two entries per row.
                recyclerViewChartLegend.layoutManager = GridLayoutManager(recyclerViewChartLegend.context, 2)
                recyclerViewChartLegend.adapter = legendAdapter

                // The loop first parses each detail's ratio, and an empty ratio counts as 0. It
                // skips a row whose name or value is empty. It then picks the colour by the row
                // index i, not by the count of kept rows, and indexes past the palette fall back
                // to yq_primary. Only a nonzero ratio adds a pie slice, but the legend lists the
                // row either way. Example: rows A(ratio 30), B(value empty), C(ratio 0) give
                // legend A with colour 0 and C with colour 2, and a pie with only A.
                if (CommonUtil.nonEmptyList(item.cztjBean.curMonthDetail)) {
                    for (i in 0 until item.cztjBean.curMonthDetail.size) {
                        val title = item.cztjBean.curMonthDetail[i].name
                        val outputValue = item.cztjBean.curMonthDetail[i].value
                        val ratio = item.cztjBean.curMonthDetail[i].radio
                        val ratioFloat = if (TextUtils.isEmpty(ratio)) {
                            0f
                        } else {
                            NumberFormatter.extractNumeric(ratio).toFloat()
                        }
                        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(outputValue)) {
                            continue
                        }

                        if (i < ChartColors.colors.size) {
                            monthLegendEntityList.add(GovLandLegendEntity(title, outputValue, ChartColors.colors[i]))
                        } else {
                            monthLegendEntityList.add(GovLandLegendEntity(title, outputValue, ContextCompat.getColor(context, R.color.yq_primary)))
                        }

                        // Slices and monthColors grow together, so slice k is drawn with colour k.
                        if (ratioFloat != 0f) {
                            curMonthPieEntries.add(PieEntry(ratioFloat, title))
                            monthColors.add(if (i < ChartColors.colors.size) ChartColors.colors[i] else ContextCompat.getColor(context, R.color.yq_primary))
                        }
                    }
                    // The month legend is set only when month details exist. The year legend is
                    // never set here, only when the 本年 tab is picked.
                    legendAdapter.setList(monthLegendEntityList)
                }

                // Same parsing, skipping and colour-by-index rules as the month loop, feeding the
                // year lists.
                if (CommonUtil.nonEmptyList(item.cztjBean.curYearDetail)) {
                    for (i in 0 until item.cztjBean.curYearDetail.size) {
                        val title = item.cztjBean.curYearDetail[i].name
                        val outputValue = item.cztjBean.curYearDetail[i].value
                        val ratio = item.cztjBean.curYearDetail[i].radio
                        val ratioFloat = if (TextUtils.isEmpty(ratio)) {
                            0f
                        } else {
                            NumberFormatter.extractNumeric(ratio).toFloat()
                        }
                        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(outputValue)) {
                            continue
                        }

                        if (i < ChartColors.colors.size) {
                            yearLegendEntityList.add(GovLandLegendEntity(title, outputValue, ChartColors.colors[i]))
                        } else {
                            yearLegendEntityList.add(GovLandLegendEntity(title, outputValue, ContextCompat.getColor(context, R.color.yq_primary)))
                        }

                        if (ratioFloat != 0f) {
                            curYearPieEntries.add(PieEntry(ratioFloat, title))
                            yearColors.add(if (i < ChartColors.colors.size) ChartColors.colors[i] else ContextCompat.getColor(context, R.color.yq_primary))
                        }
                    }
                }
                //设置饼图默认颜色
                if (CommonUtil.isEmptyList(monthColors)) {
                    // When no slice got a colour, for example all ratios empty or zero, two fixed
                    // colours are supplied so the chart never gets an empty colour list.
                    monthColors.apply {
                        add(Color.parseColor("#287DF5"))
                        add(Color.parseColor("#F3715A"))
                    }
                }
                if (CommonUtil.isEmptyList(yearColors)) {
                    yearColors.apply {
                        add(Color.parseColor("#287DF5"))
                        add(Color.parseColor("#F3715A"))
                    }
                }
                // Stored in fields rather than locals because the tab listener rebuilds the centre
                // text from them on each selection.
                curMonthTotal = item.cztjBean.curMonthTotal
                curYearTotal = item.cztjBean.curYearTotal
                val text = "$curMonthTotal\n总产值"
                // The month view is drawn first, matching the first tab added below.
                pieChartView.setPieDataOutside(curMonthPieEntries, text, monthColors)

                val tabLayout = holder.getView<TabLayout>(R.id.tab_layout)
                // A recycled holder keeps its TabLayout. Without clearing listeners and tabs
                // first, every bind would add two more tabs and one more listener.
                tabLayout.clearOnTabSelectedListeners()
                tabLayout.removeAllTabs()
                tabLayout.addTab(tabLayout.newTab().setText("本月"))
                tabLayout.addTab(tabLayout.newTab().setText("本年"))

                // Chooses by tab text: only 本年 shows the year data, and any other tab shows the
                // month data. The legend lists and colour lists are this bind's locals, captured
                // by the listener.
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        if (TextUtils.equals(tab.text.toString(), "本年")) {
                            legendAdapter.setList(yearLegendEntityList)
                            pieChartView.setPieDataOutside(curYearPieEntries, "$curYearTotal\n总产值", yearColors)
                        } else {
                            legendAdapter.setList(monthLegendEntityList)
                            pieChartView.setPieDataOutside(curMonthPieEntries, "$curMonthTotal\n总产值", monthColors)
                        }
                    }

                    // Nothing to undo when a tab is deselected; the next selection redraws
                    // everything.
                    override fun onTabUnselected(tab: TabLayout.Tab) {

                    }

                    // Reselecting keeps the chart as it is.
                    override fun onTabReselected(tab: TabLayout.Tab) {

                    }
                })
            }
            2 -> {
                //"规模企业"模块
                val circleBack = DrawableCreator.Builder().setCornersRadius(DensityUtil.dpToPx(15f)).setSolidColor(item.listBean.bigColor).build()
                val circleSmall = DrawableCreator.Builder().setCornersRadius(DensityUtil.dpToPx(15f)).setSolidColor(item.listBean.smallColor).build()
                holder.getView<View>(R.id.ll_size_big).background = circleBack
                holder.getView<View>(R.id.ll_size_industry).background = circleSmall
                holder.getView<View>(R.id.ll_size_business).background = circleSmall


                holder.setText(R.id.tv_title_type, item.listBean.title)
                holder.setText(R.id.tv_value_big, item.listBean.bigValue)
                holder.setText(R.id.tv_unit, item.listBean.unit)

                // All three value blocks show the same unit from listBean.
                holder.setText(R.id.tv_unit_industry, item.listBean.unit)
                holder.setText(R.id.tv_unit_business, item.listBean.unit)

                holder.setText(R.id.tv_name_big, item.listBean.bigName)
                holder.setText(R.id.tv_value_industry, item.listBean.industryValue)
                holder.setText(R.id.tv_value_business, item.listBean.businessValue)

                // Listeners are reset on every bind and check the title when clicked. Only a card
                // titled 规模企业 opens the list, and other cards ignore the click.
                holder.getView<LinearLayout>(R.id.ll_size_industry).setOnClickListener {
                    if (TextUtils.equals("规模企业", item.listBean.title)) {
                        EconMonthCommonListActivity.start(context, "工业企业", 2)
                    }
                }
                holder.getView<LinearLayout>(R.id.ll_size_business).setOnClickListener {
                    if (TextUtils.equals("规模企业", item.listBean.title)) {
                        EconMonthCommonListActivity.start(context, "商业企业", 2)
                    }
                }
            }
            5 -> {
                //工业增加值模块

                val barLineChartView = holder.getView<BarLineChartView>(R.id.barLineChartView)

                // The two legend dots get fixed colours before the null check, so they show even
                // when there is no chart data.
                val circleDraw1 = DrawableCreator.Builder().setCornersRadius(DensityUtil.dpToPx(10f)).setSolidColor(Color.parseColor("#C2CDFD")).build()
                val circleDraw2 = DrawableCreator.Builder().setCornersRadius(DensityUtil.dpToPx(10f)).setSolidColor(Color.parseColor("#F3715A")).build()

                holder.getView<View>(R.id.view_circle_add_value).background = circleDraw1
                holder.getView<View>(R.id.view_circle_add_radio).background = circleDraw2

                // This return leaves convert entirely, so the chart gets no new data and the unit
                // label is not updated for this item.
                if (item.gyzjzBean == null) {
                    return
                }
                val dateBeans = item.gyzjzBean.industryAdd
                val dataYears = mutableListOf<String>()
                val dataBarValues = mutableListOf<Double>()
                val dataLineValues = mutableListOf<Double>()
                var maxBarValue = 0.0
                var maxLineValue = 0.0
                // Each industryAdd entry adds a year label, a line value from addRatio and a bar
                // value from addValue at the same index. The maxima start at 0.0, so if every
                // value is negative both maxima stay 0. Example: addValue 3.2 and 5.0 give
                // maxBarValue 5.0.
                dateBeans.forEach {
                    val year = it.year.toString()
                    dataYears.add(year)

                    val addRatio = it.addRatio
                    val addRatioValue = NumberFormatter.extractNumeric(addRatio).toDouble()
                    dataLineValues.add(addRatioValue)
                    val addValue = it.addValue
                    val addValue01 = NumberFormatter.extractNumeric(addValue).toDouble()
                    dataBarValues.add(addValue01)

                    // Re-parses the same strings as above, so these maxima match the values
                    // already added to the lists.
                    maxBarValue = max(maxBarValue, NumberFormatter.extractNumeric(it.addValue).toDouble())
                    maxLineValue = max(maxLineValue, NumberFormatter.extractNumeric(it.addRatio).toDouble())
                }
                barLineChartView.apply {
                    setLightBackground(true)
                    setShowPopTip(false)
                    val array = dataYears.toTypedArray()
                    // The argument order is labels, line values, bar values, bar maximum, line
                    // maximum. All three arrays have one entry per industryAdd element.
                    setData(array, dataLineValues.toDoubleArray(), dataBarValues.toDoubleArray(), maxBarValue, maxLineValue)
                }

                // The unit label comes only from the first entry and is wrapped in parentheses, so
                // unit "X" shows "(X)". An empty list leaves the label as it was.
                if (CommonUtil.nonEmptyList(item.gyzjzBean.industryAdd)) {
                    holder.getView<TextView>(R.id.tv_unit_add_value).text = "(${item.gyzjzBean.industryAdd[0].unit})"
                }
            }
            6 -> {
                //单独的入驻 企业
                holder.getView<LinearLayout>(R.id.ll_entrance).setOnClickListener {
                    context.startActivity(Intent(context, LandEnterpriseIndexActivity::class.java))
                }
            }
            9 ->{
                // The toast is not tied to a one-time event. It shows on every bind of the empty
                // view, including rebinds while scrolling.
                FEToast.showMessage("所选月份暂未生成月报")
            }
        }
    }


    /**
     * Lists entrance titles for a type-22 section. A click routes by the row text: 本月入园 and 本月退园
     * open EconMonthInParkActivity with true and false, and any other text is passed as-is to
     * LandMillionEnterpriseListActivity.
     */
    class TitleAdapter(layoutResId: Int, data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_entrance, item)
            holder.getView<RelativeLayout>(R.id.ll_entrance).setOnClickListener {
                if (TextUtils.equals(item, "本月入园")) {
                    EconMonthInParkActivity.start(context, true)
                } else if(TextUtils.equals(item, "本月退园")){
                    EconMonthInParkActivity.start(context, false)
                } else {
                    LandMillionEnterpriseListActivity.start(context, item)
                }
            }
        }
    }

    /**
     * Fills one legend cell per GovLandLegendEntity for the pie chart.
     */
    class LegendAdapter(layoutResId: Int, data: MutableList<GovLandLegendEntity>?) : BaseQuickAdapter<GovLandLegendEntity, BaseViewHolder>(layoutResId, data) {

        override fun convert(holder: BaseViewHolder, item: GovLandLegendEntity) {
            holder.setText(R.id.tv_title_legend, item.title)
            // outputValue is split in two: the part from NumberFormatter.extractNumeric goes to
            // the count view, and the part from removeNumeric goes to the unit view.
            holder.setText(R.id.tv_count_legend, NumberFormatter.extractNumeric(item.outputValue))
            holder.setText(R.id.tv_unit, NumberFormatter.removeNumeric(item.outputValue))
            // A new 8dp rounded chip in the entity's colour is built on each bind, so the legend
            // colour matches the slice colour chosen by index in the report adapter.
            val viewDrawable = DrawableCreator.Builder().setCornersRadius(DensityUtil.dpToPx(8f))
                    .setSolidColor(item.color)
                    .build()
            holder.getView<View>(R.id.view_legend).background = viewDrawable
        }
    }
}
