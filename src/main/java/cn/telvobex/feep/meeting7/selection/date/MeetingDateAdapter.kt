/*
 * Shows a date picker list that mixes month header rows with day rows. getItemViewType chooses the
 * row kind from the class of each item in the inherited pages list, and onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder fills month rows itself and passes day
 * rows through the inherited bind helpers. The hooks at the end supply background colours by
 * weekday and fixed drawables for unable states.
 */
package cn.telvobex.feep.meeting7.selection.date

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.selection.MeetingSelectionAdapter
import cn.telvobex.feep.meeting7.selection.bean.MSDateItem
import cn.telvobex.feep.meeting7.selection.bean.MSDayDateItem
import cn.telvobex.feep.meeting7.selection.bean.MSMonthDateItem
import cn.telvobex.feep.meeting7.selection.time.TimeColors

class MeetingDateAdapter : MeetingSelectionAdapter() {

    class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val monthText: TextView = itemView.findViewById(R.id.nmsTvMonth)
        val splitLine: View = itemView.findViewById(R.id.nmsMonthSplitLine)
    }

    class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dayText: TextView = itemView.findViewById(R.id.nmsTvDay)
    }

    override fun getItemViewType(position: Int): Int {
        // A null pages list or any item that is not an MSMonthDateItem falls into the day type, so
        // only month items get month rows.
        return when (pages?.get(position)) {
            is MSMonthDateItem -> {
                monthViewType
            }
            else -> {
                dayViewType
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = pages?.get(position)

        if (holder is MonthViewHolder) {
            // The cast holds because a MonthViewHolder is only created for the month type, and
            // that type is only chosen for MSMonthDateItem entries. The early return keeps the day
            // binding below from running.
            item as MSMonthDateItem
            holder.monthText.text = item.month_2
            // 第一项时去掉上面的分割线
            holder.splitLine.visibility = if (position == 0) View.GONE else View.VISIBLE
            return
        }

        // Only day holders reach this point, so the item is an MSDayDateItem. The helpers run in
        // this order on the same text view and item view.
        holder as DayViewHolder
        item as MSDayDateItem

        bindDayText(holder.dayText, item.day.toString(), item.state)
        bindDayLabel(holder.dayText, item)
        bindDayState(holder.dayText, item)
        bindItemStyle(holder.itemView, item)
        bindItemView(holder.itemView, position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view: View
        if (viewType == monthViewType) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.nms_item_meeting_month, null)
            return MonthViewHolder(view)
        }
        view = LayoutInflater.from(parent.context).inflate(R.layout.nms_item_meeting_day, null)
        return DayViewHolder(view)
    }

    override fun getItemBackgroundRes(msItem: MSDateItem): Int {
        if (msItem is MSDayDateItem) {
            // 周日(1)和周六(7)使用周末的背景
            return if (msItem.week == 1 || msItem.week == 7) {
                TimeColors.weekendColor
            } else TimeColors.normalColor
        }
        // Month items always get the normal colour.
        return TimeColors.normalColor
    }

    /**
     * Both unable hooks return fixed drawable resources, whatever the item is.
     */
    override fun getUnableDrawable(): Int {
        return R.drawable.nms_state_unable
    }

    override fun getUnableEndDrawable(): Int {
        return R.drawable.nms_state_unable_end
    }

}
