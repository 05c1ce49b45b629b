/*
 * Lists plain names, one row each, from a list set through setDataList.
 */
package cn.telvobex.feep.workplan7.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.govparks.parksonline.R
import kotlinx.android.synthetic.main.plan_view_user_item.view.*

/**
 * The people of one submission tab (unsubmitted, late or on time), one name a row.
 */
class PlanSubmissionAdapter(private val context: Context) : RecyclerView.Adapter<PlanSubmissionAdapter.NameViewHolder>() {

    private var names: List<String> = emptyList()

    fun setDataList(list: List<String>?) {
        // A null list shows no rows; each call redraws the whole list.
        names = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameViewHolder =
            NameViewHolder(LayoutInflater.from(context).inflate(R.layout.plan_view_user_item, parent, false))

    override fun onBindViewHolder(holder: NameViewHolder, position: Int) {
        // The position indexes the list set last, and getItemCount keeps it in range.
        holder.itemView.tvName.text = names[position]
    }

    override fun getItemCount(): Int = names.size

    class NameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
