/*
 * Shows a list of contacts as avatar-and-name rows. The first rows, as many as there are selected
 * contacts, appear dimmed and cannot be tapped. setAttendees supplies the rows and refreshes the
 * list, addSelectedAttendees grows the selected count, and setItemClickListener receives taps on
 * the remaining rows. Avatars are loaded from the login server address joined with each contact's
 * image path.
 */
package cn.telvobex.feep.meeting7.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.image.loader.ImageLoader
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.user.contact.Contact
import cn.telvobex.feep.meeting7.R

class AttendeeAdapter(private val context: Context) : RecyclerView.Adapter<AttendeeAdapter.AttendeeViewHolder>() {

    /**
     * Read once when the adapter is created, so this instance keeps using the address it had at
     * that moment.
     */
    private val serverUrl = CoreZygote.getLoginUserServices().serverAddress

    private var attendees: MutableList<Contact>? = null
    private var selectedAttendees: MutableList<Contact>? = ArrayList()

    private var itemClickListener: ((Contact) -> Unit)? = null

    override fun onBindViewHolder(holder: AttendeeViewHolder, position: Int) {
        val attendee = attendees!![position]
        holder.nameView.text = attendee.name

        // Only the number of selected contacts matters here, not which contacts they are. With 2
        // selected, positions 0 and 1 get alpha 0.5 and are not clickable. From position 2 on,
        // rows are fully opaque and report the tapped contact to the click listener.
        selectedAttendees?.let { selected ->
            if (position < selected.size) {
                holder.iconView.alpha = 0.5f
                holder.itemView.isClickable = false
            } else {
                holder.iconView.alpha = 1f
                holder.itemView.isClickable = true
                holder.itemView.setOnClickListener {
                    itemClickListener?.invoke(attendee)
                }
            }
        }

        // The avatar URL is the server address with the contact's image path appended directly,
        // and the user id and name are passed along with it.
        ImageLoader.loadAvatarImage(context, holder.iconView, serverUrl + attendee.imageHref,
                attendee.userId, attendee.name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendeeViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.nms_item_meeting_attendee, parent, false)
        return AttendeeViewHolder(view)
    }

    fun setAttendees(attendees: MutableList<Contact>?) {
        this.attendees = attendees
        notifyDataSetChanged()
    }

    fun addSelectedAttendees(list: List<Contact>?) {
        // Appends to the selected list without notifying, so the dimming only changes for rows
        // bound afterwards. A null list throws NullPointerException.
        this.selectedAttendees?.addAll(list!!)
    }

    fun setItemClickListener(func: ((Contact) -> Unit)?) {
        this.itemClickListener = func
    }

    override fun getItemCount(): Int {
        // Null or empty attendee lists yield no rows.
        return if (CommonUtil.isEmptyList(attendees)) 0 else attendees?.size ?: 0
    }

    inner class AttendeeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val iconView: ImageView = itemView.findViewById(R.id.nmsIvUserIcon)
        internal val nameView: TextView = itemView.findViewById(R.id.nmsTvUserName)
    }
}
