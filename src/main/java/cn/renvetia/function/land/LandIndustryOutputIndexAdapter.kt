/*
 * Binds the industry index section list, where title rows fill the title view and item rows show a
 * month label with its value.
 */
package cn.renvetia.function.land

import cn.renvetia.model.entity.govland.GovLandIndustryIndexEntity
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvetia.yq_parks.R

/**
 * The first layout is used for title rows and the second for month rows.
 */
class LandIndustryOutputIndexAdapter : BaseSectionQuickAdapter<GovLandIndustryIndexEntity, BaseViewHolder>
(R.layout.item_gov_title,R.layout.item_land_industry_out_put_index) {
    override fun convert(holder: BaseViewHolder, item: GovLandIndustryIndexEntity) {
        holder.setText(R.id.tv_month,item.getMonth())
        holder.setText(R.id.tv_value,item.getValue())
    }

    override fun convertHeader(helper: BaseViewHolder, item: GovLandIndustryIndexEntity) {
        helper.setText(R.id.tv_title_gov_item,item.title)
    }
}
