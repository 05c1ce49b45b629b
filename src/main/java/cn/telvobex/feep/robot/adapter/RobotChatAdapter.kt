/*
 * Keeps an ordered list of RobotMessage objects for a RecyclerView chat view, and picks one of
 * several holder kinds from each message's adapterIndex, which getItemViewType returns as the view
 * type. Messages enter through addItem, which may drop the previous message in filterLastItem
 * before a full refresh, and clearItems empties the list. onCreateViewHolder inflates one layout
 * per view type and hands the listener only to answer and search-result holders. onBindViewHolder
 * gives each holder its message and records the holder so releaseHolders can reset every recorded
 * one. getListData exports a field-by-field copy of the messages.
 */
package cn.telvobex.feep.robot.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.robot.R
import cn.telvobex.feep.robot.adapter.holder.AnswerViewHolder
import cn.telvobex.feep.robot.adapter.holder.BaseChatViewHolder
import cn.telvobex.feep.robot.adapter.holder.HolidayViewHolder
import cn.telvobex.feep.robot.adapter.holder.LeftMessageViewHolder
import cn.telvobex.feep.robot.adapter.holder.MusicViewHolder
import cn.telvobex.feep.robot.adapter.holder.RightMessageViewHolder
import cn.telvobex.feep.robot.adapter.holder.RiddleViewHolder
import cn.telvobex.feep.robot.adapter.holder.SearchResultViewHolder
import cn.telvobex.feep.robot.adapter.holder.TitleViewHolder
import cn.telvobex.feep.robot.adapter.holder.TrainViewHolder
import cn.telvobex.feep.robot.adapter.holder.UserNameListViewHolder
import cn.telvobex.feep.robot.adapter.holder.WeatherViewHolder
import cn.telvobex.feep.robot.bean.RobotAdapterListData
import cn.telvobex.feep.robot.model.RobotMessage
import java.util.LinkedList

class RobotChatAdapter(private val context: Context) : RecyclerView.Adapter<BaseChatViewHolder>() {

    /**
     * Backing list in display order; the positions RecyclerView passes in index straight into it.
     */
    private val items: MutableList<RobotMessage> = ArrayList()
    /**
     * Grows by one entry on every bind, so a recycled holder bound several times appears several
     * times and reset can run on it more than once; only releaseHolders empties it.
     */
    private val holders: LinkedList<BaseChatViewHolder> = LinkedList()
    /**
     * Read only when answer and search-result holders are created, so setListener must run before
     * the list first creates them; holders created earlier keep the value they were given, which
     * may be null.
     */
    private var listener: RobotItemListener? = null

    /**
     * A null message is ignored. The whole list is refreshed because filterLastItem can remove an
     * earlier message and shift positions, so a single-insert notification would not match the
     * data.
     */
    fun addItem(item: RobotMessage?) {
        if (item == null) return
        items.add(item)
        filterLastItem()
        notifyDataSetChanged()
    }

    fun clearItems() {
        if (CommonUtil.isEmptyList(items)) return
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns null rather than an empty list when there are no messages; otherwise a new list with
     * one entry per message, in the same order, holding copies of process, title, messageId,
     * service and adapterIndex.
     */
    fun getListData(): List<RobotAdapterListData>? {
        if (CommonUtil.isEmptyList(items)) return null
        val result = LinkedList<RobotAdapterListData>()
        for (item in items) {
            val data = RobotAdapterListData()
            data.process = item.process
            data.title = item.title
            data.messageId = item.messageId
            data.service = item.service
            data.adapterIndex = item.adapterIndex
            result.add(data)
        }
        return result
    }

    fun setListener(listener: RobotItemListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: BaseChatViewHolder, position: Int) {
        // Recorded before binding so releaseHolders can later reset this holder.
        holders.add(holder)
        val data = items[position]
        holder.setItem(data)
        // setItem runs first so each bind can read the message. Only AnswerViewHolder also
        // receives its position and the current item count; a holder of a type not listed here
        // gets setItem alone.
        when (holder) {
            is AnswerViewHolder -> {
                holder.bind(position, items.size)
            }
            is LeftMessageViewHolder -> {
                holder.bind()
            }
            is RightMessageViewHolder -> {
                holder.bind()
            }
            is SearchResultViewHolder -> {
                holder.bind()
            }
            is UserNameListViewHolder -> {
                holder.bind()
            }
            is TitleViewHolder -> {
                holder.bind()
            }
            is WeatherViewHolder -> {
                holder.bind()
            }
            is MusicViewHolder -> {
                holder.bind()
            }
            is TrainViewHolder -> {
                holder.bind()
            }
            is HolidayViewHolder -> {
                holder.bind()
            }
            is RiddleViewHolder -> {
                holder.bind()
            }
        }
    }

    /**
     * Each view type comes from a message's adapterIndex and selects one layout and holder class.
     * Any value not listed, 1236 included, falls back to the left-message holder, the same as
     * 1230.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseChatViewHolder {
        when (viewType) {
            1230 -> return LeftMessageViewHolder(LayoutInflater.from(context).inflate(R.layout.robot_understander_left_item, parent, false), context)
            1231 -> return RightMessageViewHolder(LayoutInflater.from(context).inflate(R.layout.robot_understander_right_item, parent, false), context)
            1232 -> {
                val answer = LayoutInflater.from(context).inflate(R.layout.robot_understander_content_item, parent, false)
                return AnswerViewHolder(answer, context, listener)
            }
            1233 -> {
                val v = LayoutInflater.from(context).inflate(R.layout.robot_understander_list_item, parent, false)
                return SearchResultViewHolder(v, context, listener)
            }
            1234 -> return UserNameListViewHolder(LayoutInflater.from(context).inflate(R.layout.robot_content_email_layout, parent, false), context)
            1235 -> return TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.robot_title_layout, parent, false))
            1237 -> return WeatherViewHolder(LayoutInflater.from(context).inflate(R.layout.robot_understander_weather_item, parent, false), context)
            1238 -> return MusicViewHolder(LayoutInflater.from(context).inflate(R.layout.robot_paly_voice_layout, parent, false), context)
            1239 -> return TrainViewHolder(LayoutInflater.from(context).inflate(R.layout.robot_train_layout, parent, false), context)
            1240 -> return HolidayViewHolder(LayoutInflater.from(context).inflate(R.layout.robot_holiday_layout, parent, false), context)
            1241 -> return RiddleViewHolder(LayoutInflater.from(context).inflate(R.layout.robot_understander_content_riddle, parent, false), context)
            else -> return LeftMessageViewHolder(LayoutInflater.from(context).inflate(R.layout.robot_understander_left_item, parent, false), context)
        }
    }

    override fun getItemCount(): Int = if (CommonUtil.isEmptyList(items)) 0 else items.size

    /**
     * The message's adapterIndex becomes the view type that onCreateViewHolder switches on. The
     * 1230 fallback applies only to an empty list, where getItemCount is already 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.size > 0) items[position].adapterIndex else 1230
    }

    /**
     * Calls reset on every holder bound since the last release, then forgets them all; does
     * nothing when none were recorded.
     */
    fun releaseHolders() {
        if (CommonUtil.isEmptyList(holders)) return
        for (holder in holders) {
            holder.reset()
        }
        holders.clear()
    }

    class TextPair {
        var first: String? = null
        var second: String? = null
    }

    // Removes the second-to-last item when the last two items carry these process codes
    private fun filterLastItem() {
        // Needs at least four messages, so with three or fewer nothing is removed. Example:
        // process codes [a, b, 26129, 26210] become [a, b, 26210]; at most the one entry directly
        // before the newest is dropped per call.
        if (items.size <= 3) return
        val last = items[items.size - 1]
        if (last.process == 26210) {
            val item = items[items.size - 2]
            if (item.process == 26129) {
                items.removeAt(items.size - 2)
            }
        }
    }

    /**
     * The callback is given a RobotMessage; the adapter passes it to answer and search-result
     * holders when it creates them.
     */
    interface RobotItemListener {
        fun onItemClick(message: RobotMessage)
    }
}
