package cn.telvobex.feep.meeting7.selection

import android.graphics.Color
import android.view.View
import android.widget.TextView
import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.selection.bean.MSDateItem
import cn.telvobex.feep.meeting7.selection.bean.MSDayDateItem
import java.util.Calendar

/**
 * Binding shared by the date and time lists: text and its colour by state, today's label, the
 * picked look, backgrounds (weekday/weekend, booked runs) and the tap that picks.
 */
abstract class MeetingSelectionAdapter : SelectionAdapter() {

    val monthViewType = 1
    val dayViewType = 2

    abstract fun getItemBackgroundRes(msItem: MSDateItem): Int

    abstract fun getUnableDrawable(): Int

    abstract fun getUnableEndDrawable(): Int

    fun bindDayText(textView: TextView, text: String, state: Int) {
        textView.text = text
        textView.setTextColor(if (state == 1) Color.parseColor("#BBBBBB") else Color.parseColor("#333333"))
    }

    /** Today's day reads "今天". */
    fun bindDayLabel(textView: TextView, item: MSDateItem) {
        if (item !is MSDayDateItem) return
        val now = Calendar.getInstance()
        if (now.get(Calendar.YEAR) == item.year && now.get(Calendar.MONTH) == item.month
                && now.get(Calendar.DAY_OF_MONTH) == item.day) {
            textView.text = textView.context.getString(R.string.time_format_today)
        }
    }

    /** Picked items read white on the picked background. */
    fun bindDayState(textView: TextView, item: MSDateItem) {
        val position = pages?.indexOf(item) ?: -1
        if (isSelected(position)) textView.setTextColor(Color.WHITE)
    }

    fun bindItemStyle(itemView: View, item: MSDateItem) {
        val items = pages
        val position = items?.indexOf(item) ?: -1
        when {
            isSelected(position) -> itemView.setBackgroundResource(R.color.nms_state_selected)
            stateOf(item) == 10 -> {
                // The last booked item of a run gets the closing drawable.
                val next = items?.getOrNull(position + 1)
                itemView.setBackgroundResource(if (stateOf(next) == 10) getUnableDrawable() else getUnableEndDrawable())
            }
            else -> itemView.setBackgroundResource(getItemBackgroundRes(item))
        }
    }

    fun bindItemView(itemView: View, position: Int, item: MSDateItem) {
        itemView.isEnabled = !isUnable(item)
        itemView.setOnClickListener { onItemClick(position) }
    }
}
