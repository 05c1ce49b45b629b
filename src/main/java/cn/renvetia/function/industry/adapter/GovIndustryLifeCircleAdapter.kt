/*
 * Binds a sectioned list of timeline rows. Header rows get a fixed title and fixed margins.
 * Content rows show an event title, an optional time, connector lines above and below, and an
 * optional nested list of progress events. Connector visibility depends on the row's layout
 * position, so rows link into one continuous vertical line. The nested list is rebuilt on every
 * bind.
 */
package cn.renvetia.function.industry.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.media.images.decoration.LinearSpaceItemDecoration
import cn.renvetia.function.project.ProgressEventAdapter
import cn.renvetia.model.entity.industry.GovIndustryLifeCircleEntity

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvetia.yq_parks.R

class GovIndustryLifeCircleAdapter : BaseSectionQuickAdapter<GovIndustryLifeCircleEntity, BaseViewHolder>(
        R.layout.item_gov_title, R.layout.item_gov_analyse_life_cycler) {

    override fun convert(holder: BaseViewHolder, item: GovIndustryLifeCircleEntity) {
        // Only the row at layout position 1 loses its top line, and only the row at data.size - 1
        // loses its bottom line. For example, with 4 entries, position 1 hides its top line and
        // position 3 hides its bottom line.
        val visibility = if (holder.layoutPosition == 1) View.INVISIBLE else View.VISIBLE
        holder.getView<View>(R.id.tvTopLine).visibility = visibility
        holder.getView<View>(R.id.tvBottomLine).visibility = if (holder.layoutPosition == data.size - 1) View.INVISIBLE else View.VISIBLE
        holder.setText(R.id.tv_event_title, item.title)
        holder.setText(R.id.tv_event_time, item.time)
        holder.setVisible(R.id.tv_event_time, !TextUtils.isEmpty(item.time))
        if (CommonUtil.nonEmptyList(item.eventList)) {
            holder.getView<LinearLayout>(R.id.ll_detail).visibility = View.VISIBLE
            val recyclerViewEvent = holder.getView<RecyclerView>(R.id.recyclerViewEvent)
            // A new adapter and layout manager are set on every bind, so a recycled holder shows
            // only the current item's events.
            val eventAdapter = ProgressEventAdapter(R.layout.item_gov_pm_progress_event, item.eventList)
            recyclerViewEvent.adapter = eventAdapter
            recyclerViewEvent.layoutManager = LinearLayoutManager(recyclerViewEvent.context)
            // The spacing decoration is added once per nested RecyclerView. Without this check,
            // every rebind of a recycled holder would stack another 10dp gap.
            if (recyclerViewEvent.itemDecorationCount == 0) {
                recyclerViewEvent.addItemDecoration(LinearSpaceItemDecoration(PixelUtil.dipToPx(10.0f), 1))
            }
        } else {
            // GONE rather than INVISIBLE, so rows without events take no space and a recycled
            // holder stops showing the previous item's list.
            holder.getView<LinearLayout>(R.id.ll_detail).visibility = View.GONE
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: GovIndustryLifeCircleEntity) {
        // The header text is fixed and ignores the item.
        helper.setText(R.id.tv_title_gov_item, "在园生命周期")
        val rl_title = helper.getView<RelativeLayout>(R.id.rl_title)
        val layoutParams = rl_title.layoutParams as RelativeLayout.LayoutParams
        // Resets the header margins on each bind to no top gap and 15dp below.
        layoutParams.setMargins(0, PixelUtil.dipToPx(0.0f), 0, PixelUtil.dipToPx(15.0f))
        rl_title.layoutParams = layoutParams
    }
}
