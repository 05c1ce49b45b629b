/*
 * Renders a dashboard list of mixed rows for land and economy data. Each GovLandBasicEntity picks
 * a layout by its item type: a title, an embedded list or an empty view. Embedded-list rows then
 * pick a child adapter by listType and fill it from the matching field of the entity. Title rows
 * link the three TOP5 rankings to EconMonthCommonListActivity, and embedded rows open detail
 * activities by tapped position. Holders are recycled, so each embedded-row bind first resets the
 * shared container and the decorations before setting up its own list.
 */
package cn.renvetia.function.land

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.telvobex.feep.core.base.views.adapter.DividerItemDecoration
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.media.images.decoration.LinearSpaceItemDecoration
import cn.renvetia.model.entity.govland.GovLandBasicEntity
import cn.renvetia.model.entity.govland.GovLandInvestHeaderView
import cn.renvetia.support.view.LoadingMaskView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvetia.yq_parks.R

class LandBasicAdapter(data: MutableList<GovLandBasicEntity>?) : BaseMultiItemQuickAdapter<GovLandBasicEntity, BaseViewHolder>(data) {

    init {
        // 11: title row, 22: embedded list, 33: empty view
        addItemType(11, R.layout.item_gov_land_title)
        addItemType(22, R.layout.item_gov_land_recyclerview)
        addItemType(33, R.layout.yq_empty_view)
    }

    /**
     * Binds one row by its view type; type 33 has no branch, so the empty-view layout is shown as
     * inflated.
     */
    override fun convert(holder: BaseViewHolder, item: GovLandBasicEntity) {
        when (holder.itemViewType) {
            11 -> {
                val title = holder.getView<TextView>(R.id.tv_title_gov_item)
                val iv = holder.getView<ImageView>(R.id.item_iv_more)
                title.text = item.itemTitle
                if (TextUtils.equals(item.itemTitle, "产值排名TOP5") || TextUtils.equals(item.itemTitle, "增幅排名TOP5") || TextUtils.equals(item.itemTitle, "降幅排名TOP5")) {
                    // Only the three ranking titles set the arrow's visibility, from
                    // isMoreVisible; other titles leave it as the layout or an earlier bind left
                    // it.
                    iv.visibility = if (item.isMoreVisible) View.VISIBLE else View.GONE
                }
                // The listener is replaced on each bind and matches item.itemTitle when clicked.
                // Each ranking passes its name without the TOP5 suffix, together with 5. Any other
                // title does nothing.
                iv.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        when (item.itemTitle) {
                            "产值排名TOP5" -> {
                                EconMonthCommonListActivity.start(context, "产值排名", 5)
                            }
                            "增幅排名TOP5" -> {
                                EconMonthCommonListActivity.start(context, "增幅排名", 5)
                            }
                            "降幅排名TOP5" -> {
                                EconMonthCommonListActivity.start(context, "降幅排名", 5)
                            }
                            else -> {
                            }
                        }
                    }
                })
            }
            22 -> {
                val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view_gov_land_item)
                val mLoadingView = holder.getView<RelativeLayout>(R.id.rlContainer)
                // Hidden first because the container is shared across list types; only an empty
                // 111 list and the 333 header show it again.
                mLoadingView.visibility = View.GONE

                recyclerView.setBackgroundResource(R.drawable.core_round_white_bg_10)
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                // Removes decorations from an earlier bind of this recycled holder so dividers and
                // spacing don't pile up.
                while (recyclerView.itemDecorationCount > 0) recyclerView.removeItemDecorationAt(0)
                // 111: enterprise top 5, 222: enterprise main index, 333: invest index,
                // 444: industry output index, 555: industry foreign index
                when (item.listType) {
                    111 -> {
                        val adapter = LandEnterpriseTop5Adapter()
                        adapter.setList(item.top5List)
                        // An empty top-5 list still gets its adapter, but the container shows a
                        // LoadingMaskView in its empty state.
                        if (CommonUtil.isEmptyList(item.top5List)) {
                            mLoadingView.visibility = View.VISIBLE
                            // Drops any view that an earlier bind added to the container.
                            mLoadingView.removeAllViews()
                            val pb = LoadingMaskView(recyclerView.context)
                            pb.showEmpty()
                            mLoadingView.addView(pb, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                        }
                        recyclerView.adapter = adapter
                        val drawable = ContextCompat.getDrawable(recyclerView.context, R.drawable.ms_divider_gov_item)
                        val dividerItemDecoration = DividerItemDecoration(recyclerView.context, LinearLayoutManager.VERTICAL)
                        // The divider is added only when the drawable resolves; otherwise the list
                        // has no decoration.
                        if (drawable != null) {
                            dividerItemDecoration.setDrawable(drawable)
                            recyclerView.addItemDecoration(dividerItemDecoration)
                        }
                    }
                    222 -> {
                        val adapter = LandEnterpriseMainIndexAdapter()
                        adapter.setList(item.mainIndices)
                        recyclerView.adapter = adapter
                        // Positions 0 to 3 open the output, add, new and invest index types, each
                        // passing the value of the entry at the same position; any later position
                        // does nothing.
                        adapter.setOnItemClickListener { _, _, position ->
                            if (position == 0) {
                                LandIndustryIndexActivity.start(recyclerView.context, "index_type_out_put", item.mainIndices[0].value)
                            } else if (position == 1) {
                                LandIndustryIndexActivity.start(recyclerView.context, "index_type_add", item.mainIndices[1].value)
                            } else if (position == 2) {
                                LandIndustryIndexActivity.start(recyclerView.context, "index_type_new", item.mainIndices[2].value)
                            } else if (position == 3) {
                                LandIndustryIndexActivity.start(recyclerView.context, "index_type_invest", item.mainIndices[3].value)
                            }
                        }
                        val drawable = ContextCompat.getDrawable(recyclerView.context, R.drawable.ms_divider_gov_item)
                        val dividerItemDecoration = DividerItemDecoration(recyclerView.context, LinearLayoutManager.VERTICAL)
                        if (drawable != null) {
                            dividerItemDecoration.setDrawable(drawable)
                            recyclerView.addItemDecoration(dividerItemDecoration)
                        }
                    }
                    333 -> {
                        // Here the container holds a header built from investDetailBean instead of
                        // an empty view, cleared first for the same reason as above.
                        mLoadingView.visibility = View.VISIBLE
                        mLoadingView.removeAllViews()
                        val header = GovLandInvestHeaderView(recyclerView.context)
                        header.setData(item.investDetailBean)
                        mLoadingView.addView(header, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                        val adapter = LandInvestIndexAdapter()
                        adapter.setList(item.investIndexEntities)
                        recyclerView.adapter = adapter
                        // Positions 0 to 2 open the foreign, trade and tax index types with the
                        // value of the matching entry; other positions do nothing.
                        adapter.setOnItemClickListener { _, _, position ->
                            if (position == 0) {
                                LandInvestForeignActivity.start(recyclerView.context, "index_type_foreign", item.investIndexEntities[0].value)
                            } else if (position == 1) {
                                LandInvestForeignActivity.start(recyclerView.context, "index_type_trade", item.investIndexEntities[1].value)
                            } else if (position == 2) {
                                LandInvestForeignActivity.start(recyclerView.context, "index_type_tax", item.investIndexEntities[2].value)
                            }
                        }
                        val drawable = ContextCompat.getDrawable(recyclerView.context, R.drawable.ms_divider_gov_item)
                        val dividerItemDecoration = DividerItemDecoration(recyclerView.context, LinearLayoutManager.VERTICAL)
                        if (drawable != null) {
                            dividerItemDecoration.setDrawable(drawable)
                            recyclerView.addItemDecoration(dividerItemDecoration)
                        }
                    }
                    444 -> {
                        // The cast requires the list's parent in the row layout to be a
                        // LinearLayout. This branch adds a 12dp top margin and 15dp padding on
                        // three sides, with 5dp at the bottom.
                        val layoutParams = recyclerView.layoutParams as LinearLayout.LayoutParams
                        layoutParams.topMargin = PixelUtil.dipToPx(12f)
                        recyclerView.layoutParams = layoutParams
                        recyclerView.setPadding(PixelUtil.dipToPx(15f), PixelUtil.dipToPx(15f), PixelUtil.dipToPx(15f), PixelUtil.dipToPx(5f))
                        val adapter = LandIndustryOutputIndexAdapter()
                        adapter.setList(item.industryIndexEntities)
                        recyclerView.adapter = adapter
                        // This list is separated by 10dp spacing instead of a drawn divider.
                        recyclerView.addItemDecoration(LinearSpaceItemDecoration(PixelUtil.dipToPx(10f), 1))
                    }
                    // No decoration is added, so after the removal above this list has none.
                    555 -> {
                        val adapter = LandIndustryForeignAdapter()
                        adapter.setList(item.investForeignEntities)
                        recyclerView.adapter = adapter
                    }
                }
            }
        }
    }
}
