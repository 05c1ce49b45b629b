package cn.telvobex.feep.meeting7.selection

import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.meeting7.selection.bean.MSDateItem
import cn.telvobex.feep.meeting7.selection.bean.MSDayDateItem
import cn.telvobex.feep.meeting7.selection.bean.MSTimeItem

/**
 * A list of dates or times from which a start and an end are picked. The first tap picks the
 * start, the second the end (a tap before the start moves the start); a range that covers a
 * booked or past item is refused with onTimeConflict. Each change hands the picked items to the
 * selection listener.
 */
abstract class SelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var pages: MutableList<MSDateItem>? = null
        protected set

    var startPosition = -1
        private set
    var endPosition = -1
        private set

    private var selectionListener: DateSelectionListener? = null
    private var conflictListener: TimeConflictListener? = null

    fun setItems(items: List<MSDateItem>?) {
        pages = items?.toMutableList()
        startPosition = -1
        endPosition = -1
        notifyDataSetChanged()
    }

    fun setSelectionListener(listener: DateSelectionListener?) {
        selectionListener = listener
    }

    fun setConflictListener(listener: TimeConflictListener?) {
        conflictListener = listener
    }

    override fun getItemCount(): Int = pages?.size ?: 0

    /** The state of a day or time item (1 past, 3 free, 10 booked); 0 for others. */
    protected fun stateOf(item: MSDateItem?): Int = when (item) {
        is MSDayDateItem -> item.state
        is MSTimeItem -> item.state
        else -> 0
    }

    protected fun isUnable(item: MSDateItem?): Boolean {
        val state = stateOf(item)
        return state == 1 || state == 10
    }

    fun isSelected(position: Int): Boolean {
        if (startPosition < 0) return false
        if (endPosition < 0) return position == startPosition
        return position in startPosition..endPosition
    }

    fun onItemClick(position: Int) {
        val items = pages ?: return
        val item = items.getOrNull(position) ?: return
        if (isUnable(item) || (item !is MSDayDateItem && item !is MSTimeItem)) return
        if (startPosition < 0 || endPosition >= 0 || position < startPosition) {
            startPosition = position
            endPosition = -1
        } else if (position > startPosition) {
            if ((startPosition..position).any { isUnable(items[it]) }) {
                // The pick starts over.
                startPosition = -1
                notifyDataSetChanged()
                conflictListener?.onTimeConflict()
                return
            }
            endPosition = position
        }
        notifyDataSetChanged()
        selectionListener?.onDateItemsSelected(getSelectedItems())
    }

    /** The picked days or times, start to end (headings left out). */
    fun getSelectedItems(): MutableList<MSDateItem> {
        val items = pages ?: return mutableListOf()
        if (startPosition < 0) return mutableListOf()
        val end = if (endPosition < 0) startPosition else endPosition
        return (startPosition..end).map { items[it] }
                .filter { it is MSDayDateItem || it is MSTimeItem }
                .toMutableList()
    }
}
