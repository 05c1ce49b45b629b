/*
 * Every row uses one view type and is bound from an MSTimeItem. onBindViewHolder formats hour and
 * minute as "HH:mm" and then runs the base class binders in order: text and its colour, white when
 * picked, background, then the enabled state and tap. The three overrides supply the resources for
 * free rows and for booked runs.
 */
package cn.telvobex.feep.meeting7.selection.time

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.selection.MeetingSelectionAdapter
import cn.telvobex.feep.meeting7.selection.bean.MSDateItem
import cn.telvobex.feep.meeting7.selection.bean.MSTimeItem

/**
 * The half-hour times of a room's day: past and booked times can't be picked; booked runs show
 * the unable drawables.
 */
class MeetingTimeAdapter : MeetingSelectionAdapter() {

    class TimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val timeText: TextView = itemView.findViewById(R.id.nmsTvDay)
    }

    /**
     * All rows report the day view type, and onBindViewHolder treats each of them as a time.
     */
    override fun getItemViewType(position: Int): Int = dayViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TimeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.nms_item_meeting_day, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Assumes the list holds only MSTimeItem rows. Any other item here throws
        // ClassCastException.
        val item = pages!![position] as MSTimeItem
        holder as TimeViewHolder
        bindDayText(holder.timeText, String.format("%02d:%02d", item.hour, item.minute), item.state)
        // Runs after bindDayText so that white replaces the state colour on picked times.
        bindDayState(holder.timeText, item)
        bindItemStyle(holder.itemView, item)
        bindItemView(holder.itemView, position, item)
    }

    override fun getItemBackgroundRes(msItem: MSDateItem): Int = TimeColors.normalColor

    override fun getUnableDrawable(): Int = R.drawable.nms_state_unable

    override fun getUnableEndDrawable(): Int = R.drawable.nms_state_unable_end
}
