/*
 * Binds each main-indicator entry to one row of item_land_enterprise_main_index, writing its name,
 * value and rang text into three text views; BaseQuickAdapter calls convert once for each bound
 * row.
 */
package cn.renvetia.function.land

import cn.renvetia.model.entity.govland.GovLandEnterpriseMainIndex

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvetia.yq_parks.R

/**
 * @Type class LandEnterpriseMainIndexAdapter
 * @Desc 园区主要指标
 */
class LandEnterpriseMainIndexAdapter :
    BaseQuickAdapter<GovLandEnterpriseMainIndex, BaseViewHolder>(R.layout.item_land_enterprise_main_index) {

    override fun convert(holder: BaseViewHolder, item: GovLandEnterpriseMainIndex) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_value, item.value)
        holder.setText(R.id.tv_rang, item.rang)
    }

}
