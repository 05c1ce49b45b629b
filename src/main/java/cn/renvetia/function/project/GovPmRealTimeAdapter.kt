/*
 * Binds real-time project rows, each showing the video channel count, name, investing company,
 * type and a status icon chosen from the status text. videoVisible shows or hides the video
 * container in every row bound after it is set. The adapter starts with no data.
 */
package cn.renvetia.function.project

import android.view.View
import android.widget.RelativeLayout
import cn.renvetia.model.protocol.pm.PmProDataResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvetia.yq_parks.R

class GovPmRealTimeAdapter
    : BaseQuickAdapter<PmProDataResponse.DetailBean.DataBean, BaseViewHolder>(R.layout.item_gov_pm_real_time_project_list, null) {
    private var videoVisible: Boolean? = true

    override fun convert(holder: BaseViewHolder, item: PmProDataResponse.DetailBean.DataBean) {
        holder.getView<RelativeLayout>(R.id.rlVideoContainer).apply {
            // The !! means a null videoVisible throws on the next bind.
            visibility = if (videoVisible!!) View.VISIBLE else View.GONE
        }
        val count = item.videoTotal
        // A videoTotal of 4 shows as "4路".
        holder.setText(R.id.tv_location_project, "${count}路")
        holder.setText(R.id.tv_name, item.proname)
        holder.setText(R.id.tv_project_invest_company, "${context.getString(R.string.business_base_invest)}：${item.eid}")
        holder.setText(R.id.tv_project_type, "${context.getString(R.string.business_base_type)}：${item.protype}")
        // Statuses other than these three leave whatever icon the recycled view already had.
        when(item.status) {
            "在建" -> {
                holder.setImageResource(R.id.iv_type, R.drawable.icon_gov_building)
            }
            "竣工" -> {
                holder.setImageResource(R.id.iv_type, R.drawable.icon_gov_completed)
            }
            "前期准备" -> {
                holder.setImageResource(R.id.iv_type, R.drawable.icon_gov_ready)
            }
        }
    }

    // Rows that are already bound keep their old visibility until they are bound again.
    fun setVideoVisible(isVisible: Boolean?) {
        videoVisible = isVisible
    }
}
