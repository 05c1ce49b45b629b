/*
 * Binds each GovLandInvestIndexEntity to an item_land_invest_index row by copying name, value,
 * rang and target into the text views with matching ids.
 */
package cn.renvetia.function.land

import cn.renvetia.model.entity.govland.GovLandInvestIndexEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvetia.yq_parks.R

class LandInvestIndexAdapter : BaseQuickAdapter<GovLandInvestIndexEntity, BaseViewHolder>(R.layout.item_land_invest_index) {
    /**
     * BaseQuickAdapter calls this for each row as it is bound.
     */
    override fun convert(holder: BaseViewHolder, item: GovLandInvestIndexEntity) {
        holder.apply {
            setText(R.id.tv_name, item.name)
            setText(R.id.tv_value, item.value)
            setText(R.id.tv_rang, item.rang)
            setText(R.id.tv_target, item.target)
        }
    }
}
