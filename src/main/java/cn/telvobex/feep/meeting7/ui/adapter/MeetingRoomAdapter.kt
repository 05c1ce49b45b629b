/*
 * Lists meeting rooms with their name, address, open or closed state and, when present, a row of
 * usable time quantums. Owners set three callbacks: one for the room area, one for the detail
 * view, and one for time picks. The time callback gets a specific quantum, or null when the
 * whole-day view is tapped. setItems and addItems change the data without notifying, so the caller
 * must refresh the list after calling them.
 */
package cn.telvobex.feep.meeting7.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.selection.time.TimeColors
import cn.telvobex.feep.meeting7.ui.bean.MeetingRoomDescription
import cn.telvobex.feep.meeting7.ui.bean.Quantum

class MeetingRoomAdapter : RecyclerView.Adapter<MeetingRoomViewHolder>() {
    private var items: MutableList<MeetingRoomDescription>? = null

    private var itemClickListener: ((MeetingRoomDescription) -> Unit)? = null
    private var quantumClickListener: ((MeetingRoomDescription, Quantum?) -> Unit)? = null
    private var detailClickListener: ((MeetingRoomDescription) -> Unit)? = null

    /**
     * Keeps the caller's list itself, so a later addItems appends into that same list unless it is
     * empty.
     */
    fun setItems(dataSource: MutableList<MeetingRoomDescription>) {
        items = dataSource
    }

    fun addItems(dataSource: MutableList<MeetingRoomDescription>) {
        // An empty or null list is replaced by a fresh one before appending, which leaves the
        // caller's original list untouched in that case.
        if (CommonUtil.isEmptyList(items)) items = mutableListOf()
        items?.addAll(dataSource)
    }

    override fun onBindViewHolder(holder: MeetingRoomViewHolder, position: Int) {
        items!![position].let {
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            // Only the first row gets a 16dp top margin. Other rows are reset to 0 because a
            // recycled holder may earlier have been row 0.
            layoutParams.topMargin = if (position == 0) PixelUtil.dipToPx(16f) else 0
            holder.itemView.layoutParams = layoutParams

            holder.nameView.text = it.name
            holder.addressView.text = it.address

            // Only a status equal to this exact string shows the closed badge and color. Any other
            // value, null included, is treated as open.
            if (TextUtils.equals(it.status, "关闭")) {
                holder.openView.visibility = View.GONE
                holder.closedView.visibility = View.VISIBLE
                holder.nameView.setTextColor(TimeColors.getClosedColor())
            } else {
                holder.nameView.setTextColor(TimeColors.getOpenColor())
                holder.openView.visibility = View.VISIBLE
                holder.closedView.visibility = View.GONE
            }

            if (CommonUtil.isEmptyList(it.usableQuantums)) {
                holder.quantumsLayout.visibility = View.GONE
            } else {
                holder.quantumsLayout.visibility = View.VISIBLE
                // Each tapped quantum is reported together with the room it belongs to.
                holder.getTimeQuantumLayout().setOnTimeQuantumClickListener { time ->
                    quantumClickListener?.invoke(it, time)
                }

                holder.getTimeQuantumLayout().setQuantums(it.usableQuantums)
            }

            // Passing null as the quantum marks a whole-day pick for the shared time callback.
            holder.getWholeDayView().setOnClickListener { _ ->
                quantumClickListener?.invoke(it, null)
            }

            holder.getRoomView().setOnClickListener { _ ->
                itemClickListener?.invoke(it)
            }

            // The detail view and the room area report through different callbacks, so the owner
            // can tell the two taps apart.
            holder.getDetailView().setOnClickListener { _ ->
                detailClickListener?.invoke(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingRoomViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.nms_item_meeting_room, parent, false)
        return MeetingRoomViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (CommonUtil.isEmptyList(items)) 0 else items?.size ?: 0
    }

    fun setQuantumClickListener(func: (MeetingRoomDescription, Quantum?) -> Unit) {
        this.quantumClickListener = func
    }

    fun setDetailClickListener(func: (MeetingRoomDescription) -> Unit) {
        this.detailClickListener = func
    }

    fun setItemClickListener(func: (MeetingRoomDescription) -> Unit) {
        this.itemClickListener = func
    }
}
