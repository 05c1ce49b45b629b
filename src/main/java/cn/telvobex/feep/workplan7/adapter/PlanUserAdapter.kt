/*
 * Shows a list of contacts in a RecyclerView, one row per contact with an avatar and a name.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder fills it in. A null list is
 * treated as empty.
 */
package cn.telvobex.feep.workplan7.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.image.loader.ImageLoader
import cn.telvobex.feep.core.user.contact.Contact

import com.govparks.parksonline.R

import kotlinx.android.synthetic.main.plan_view_user_item.view.*

class PlanUserAdapter(private val context: Context, private val users: List<Contact>?) : RecyclerView.Adapter<PlanUserAdapter.UserViewHolder>() {

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        // RecyclerView only binds positions below getItemCount, which is zero when users is null,
        // so the non-null assertion is not reached with a null list.
        val contact = users!![position]

        val server = CoreZygote.getLoginUserServices().serverAddress
        holder.itemView.let{
            // The avatar address is the login server address joined directly to the contact's
            // imageHref.
            ImageLoader.loadAvatarImage(context, it.ivHead, server + contact.imageHref, contact.userId, contact.name)
            it.tvName.text = contact.name
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return UserViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.plan_view_user_item, parent, false))
    }

    override fun getItemCount(): Int {
        return users?.size ?: 0
    }

    inner class UserViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView)
}
