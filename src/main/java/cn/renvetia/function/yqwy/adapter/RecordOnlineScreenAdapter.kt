/*
 * Lists room path names, one per row, and hides the row divider at the position equal to dataSize.
 */
package cn.renvetia.function.yqwy.adapter

import cn.renvetia.function.yqwy.record.module.RoomPath

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvetia.yq_parks.R

class RecordOnlineScreenAdapter(private val dataSize: Int) : BaseQuickAdapter<RoomPath, BaseViewHolder>(R.layout.yq_wy_record_online_screen_item) {

    override fun convert(holder: BaseViewHolder, item: RoomPath) {
        holder.setText(R.id.tvItem, item.name)
        // layoutPosition is zero-based, so dataSize 3 hides the divider on the fourth row.
        if (holder.layoutPosition == dataSize) {
            holder.setVisible(R.id.lineViewItem, false)
        }
    }
}
