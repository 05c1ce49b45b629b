/*
 * Binds supply and demand entries into list rows: the title and time strings go straight into
 * their text views, and the row's adapter position picks a rank icon from a fixed five-entry
 * table.
 */
package cn.renvetia.function.servicecenter.adapter

import android.widget.ImageView

import cn.renvetia.model.entity.servicecenter.ServiceSupplyDemandEntity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvetia.yq_parks.R

class SupplyDemandAdapter : BaseQuickAdapter<ServiceSupplyDemandEntity.InnerEntity, BaseViewHolder> (R.layout.item_service_supply_demand) {

    override fun convert(holder: BaseViewHolder, item: ServiceSupplyDemandEntity.InnerEntity) {

        // The array order is the rank order. When no entry matches, the icon is cleared so that a
        // recycled holder does not keep an earlier row's image.
        val integers = arrayOf(R.drawable.yq_indu_no1_normal,
                R.drawable.yq_indu_no2,
                R.drawable.yq_indu_no3,
                R.drawable.yq_indu_no4,
                R.drawable.yq_indu_no5)

        holder.setText(R.id.tv_title, item.title)

        holder.setText(R.id.tv_times, item.times)

        // Position indexes the five rank icons: row 0 gets no1_normal and row 4 gets no5; later
        // rows show none.
        integers.getOrNull(holder.layoutPosition)?.let {
            holder.getView<ImageView>(R.id.iv_rank).setImageResource(it)
        } ?: holder.getView<ImageView>(R.id.iv_rank).setImageDrawable(null)

    }
}
