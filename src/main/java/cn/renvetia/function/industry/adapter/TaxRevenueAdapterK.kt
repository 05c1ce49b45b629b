/*
 * Binds yearly tax revenue rows as horizontal bars. Each row's content string is parsed as a
 * number and drawn against the maximum stored by setMaxValue. That call should come before rows
 * bind, so that every bar uses the same scale.
 */
package cn.renvetia.function.industry.adapter

import android.text.TextUtils

import cn.renvetia.model.entity.industry.IndustryTaxRevenueVO
import cn.renvetia.support.view.HistogramHorizontalView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvetia.yq_parks.R

class TaxRevenueAdapterK : BaseQuickAdapter<IndustryTaxRevenueVO, BaseViewHolder>(R.layout.gov_tax_revenue_item) {
    /**
     * Stays 0 until setMaxValue is called.
     */
    private var maxValue = 0L

    override fun convert(holder: BaseViewHolder, item: IndustryTaxRevenueVO) {
        if (!TextUtils.isEmpty(item.content)) {
            val single = item.content.toDouble()
            val element = HistogramHorizontalView.HistogramViewVO(single, maxValue)
            holder.getView<HistogramHorizontalView>(R.id.char_view).setHistogramViewVO(element)
        }
        holder.setVisible(R.id.char_view, !TextUtils.isEmpty(item.content))
        holder.setText(R.id.tv_year, item.year)
        holder.setText(R.id.tv_value, item.content)
        holder.setText(R.id.tv_unit, item.km)
    }

    /**
     * Only stores the value. Rows already bound keep their old scale until they are rebound.
     */
    fun setMaxValue(maxValue: Long) {
        this.maxValue = maxValue
    }
}
