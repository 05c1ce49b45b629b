/*
 * Lists region names in a filter panel. The divider is hidden on the row whose layout position
 * equals the size passed to the constructor.
 */
package cn.renvetia.function.industry.adapter

import cn.renvetia.model.protocol.industry.IndustryRegionListResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvetia.yq_parks.R

/**
 * @describe 区域分布筛选列表适配器
 */
class RegionScreenAdapter(dataSize: Int) : BaseQuickAdapter<IndustryRegionListResponse.ListBean, BaseViewHolder>(R.layout.industry_distribute_screen_item) {
    private val lastPosition: Int = dataSize

    override fun convert(holder: BaseViewHolder, item: IndustryRegionListResponse.ListBean) {
        holder.setText(R.id.tvItem, item.areaname)
        // Compares against the constructor value. For example, with dataSize 5, only the row at
        // layout position 5 has its divider hidden.
        if (holder.layoutPosition == lastPosition) {
            holder.setVisible(R.id.lineViewItem, false)
        }
    }
}
