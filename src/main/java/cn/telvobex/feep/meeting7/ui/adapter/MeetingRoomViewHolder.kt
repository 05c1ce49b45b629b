/*
 * Holds the views of one row of the room list. The five fields are found once, when the holder is
 * made, but each of the four get methods calls findViewById again on every call, so a caller that
 * uses them often repeats the lookup.
 */
package cn.telvobex.feep.meeting7.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.ui.component.TimeQuantumLayout

/**
 * A row of the room list (nms_item_meeting_room).
 */
class MeetingRoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val nameView: TextView = itemView.findViewById(R.id.nmsTvRoomName)
    val addressView: TextView = itemView.findViewById(R.id.nmsTvRoomAddress)
    val openView: View = itemView.findViewById(R.id.nmsLayoutRoomOpen)
    val closedView: View = itemView.findViewById(R.id.nmsTvRoomClosed)
    val quantumsLayout: View = itemView.findViewById(R.id.nmsLayoutQuantums)

    fun getTimeQuantumLayout(): TimeQuantumLayout = itemView.findViewById(R.id.nmsTimeQuantumLayout)

    fun getWholeDayView(): View = itemView.findViewById(R.id.nmsTvWholeDay)

    fun getRoomView(): View = itemView.findViewById(R.id.nmsLayoutRoom)

    fun getDetailView(): View = itemView.findViewById(R.id.nmsTvRoomDetail)
}
