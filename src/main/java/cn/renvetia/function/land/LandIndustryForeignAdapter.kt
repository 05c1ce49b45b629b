/*
 * Binds each foreign-investment entry to one row of item_land_invest_foreign, filling the month,
 * value and rang text views in convert, which BaseQuickAdapter calls for each bound row.
 */
package cn.renvetia.function.land

import cn.renvetia.model.entity.govland.GovLandInvestForeignEntity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvetia.yq_parks.R

class LandIndustryForeignAdapter :
    BaseQuickAdapter<GovLandInvestForeignEntity, BaseViewHolder>(R.layout.item_land_invest_foreign) {

    override fun convert(holder: BaseViewHolder, item: GovLandInvestForeignEntity) {
        holder.setText(R.id.tv_month, item.month)
        holder.setText(R.id.tv_value, item.value)
        holder.setText(R.id.tv_rang, item.rang)
    }

}
