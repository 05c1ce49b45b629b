/*
 * Renders the top-five enterprise rows. Each row gets a rank badge or a number, a title that opens
 * the enterprise detail screen, and a location button that opens a map preview through the
 * "/x5/browser" route. The click listeners are set inside convert, so a recycled row always acts
 * on the item it currently shows.
 */
package cn.renvetia.function.land

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.squirtlez.frouter.FRouter
import cn.renvetia.function.industry.IndustryEnterpriseMainActivity
import cn.renvetia.model.entity.govland.GovLandEnterpriseTop5

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvetia.yq_parks.R

/**
 * @Type class LandEnterpriseTop5Adapter
 * @Desc 企业top5
 */
class LandEnterpriseTop5Adapter :
    BaseQuickAdapter<GovLandEnterpriseTop5, BaseViewHolder>(R.layout.item_land_enterprise_top5) {

    override fun convert(holder: BaseViewHolder, item: GovLandEnterpriseTop5) {
        // Index i holds the badge for layout position i, so only positions 0 to 4 read from this
        // array.
        val drawables: Array<Int?> = arrayOf(
            R.drawable.yq_indu_no1_normal,
            R.drawable.yq_indu_no2,
            R.drawable.yq_indu_no3,
            R.drawable.yq_indu_no4,
            R.drawable.yq_indu_no5
        )
        holder.setText(R.id.tv_title, item.title)
        // Rows at positions below 5 show a badge image and hide the number; later rows show their
        // one-based position as text instead, so position 6 shows "7".
        if (holder.layoutPosition < 5) {
            holder.getView<ImageView>(R.id.iv_rank).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_index).visibility = View.GONE
            drawables[holder.layoutPosition]?.let { holder.getView<ImageView>(R.id.iv_rank).setImageResource(it) }
        } else {
            holder.getView<ImageView>(R.id.iv_rank).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_index).visibility = View.VISIBLE
            holder.setText(R.id.tv_index, (holder.layoutPosition + 1).toString())
        }


        //如果无企业ID,则隐藏定位按钮
        holder.setVisible(R.id.iv_location, !TextUtils.isEmpty(item.id))

        //跳转指定企业详情
        holder.getView<TextView>(R.id.tv_title)
            .setOnClickListener {
                context.startActivity(
                    IndustryEnterpriseMainActivity.createIntent(
                        context,
                        item.id
                    )
                )
            }

        //跳转指定企业地图定位
        holder.getView<ImageView>(R.id.iv_location)
            .setOnClickListener {
                // The enterprise id goes into the firmId query of the map preview page, and the
                // row title becomes the browser's title.
                FRouter
                    .build(context, "/x5/browser")
                    .withString(
                        "appointURL",
                        "/govsp/mobile/model/map_preview/index.html?firmId=${item.id}"
                    )
                    .withString("titleName", item.title)
                    .withInt("moduleId", 10011)
                    .go()
            }

    }

}
