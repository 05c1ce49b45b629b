/*
 * Binds project rows with the name, an investor label, a type label, a follow button styled by
 * follow state, and an icon picked from the status text.
 */
package cn.renvetia.function.project

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.renvetia.model.protocol.pm.PmProStationAppResponse
import cn.renvetia.view.suitlines.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.renvetia.yq_parks.R

class PmProjectListAdapter : BaseQuickAdapter<PmProStationAppResponse.DetailBean.DataBean, BaseViewHolder>(R.layout.item_gov_pm_project_list) {

    override fun convert(holder: BaseViewHolder, item: PmProStationAppResponse.DetailBean.DataBean) {
        holder.setText(R.id.tv_name, item.proname)
        holder.setText(R.id.tv_project_invest_company, context.getString(R.string.business_base_invest) + "：" + item.eid)
        holder.setText(R.id.tv_project_type, context.getString(R.string.business_base_type) + "：" + item.protype)
        // A follow value of 1 counts as followed and gives a light-blue background with
        // primary-colored text reading "cancel follow". Any other value gives a primary-colored
        // background with yq_while text reading "follow".
        val shape = DrawableCreator.Builder()
                .setCornersRadius(DensityUtil.dpToPx(5f))
                .setSolidColor(ContextCompat.getColor(context, if (item.follow == 1) R.color.yq_blue_light else R.color.yq_primary))
                .build()
        holder.getView<TextView>(R.id.tv_follow).apply {
            // Visibility is set again on every bind, so a recycled row always shows the button.
            visibility = View.VISIBLE
            background = shape
            text = if (item.follow == 1) "取消关注" else "关注"
            setTextColor(ContextCompat.getColor(this@PmProjectListAdapter.context, if (item.follow == 1) R.color.yq_primary else R.color.yq_while))
        }
        // Only these three status strings set an icon. Any other status sets no image here.
        when (item.status) {
            "在建" -> holder.setImageResource(R.id.iv_type, R.drawable.icon_gov_building)
            "竣工" -> holder.setImageResource(R.id.iv_type, R.drawable.icon_gov_completed)
            "前期准备" -> holder.setImageResource(R.id.iv_type, R.drawable.icon_gov_ready)
        }
    }
}
