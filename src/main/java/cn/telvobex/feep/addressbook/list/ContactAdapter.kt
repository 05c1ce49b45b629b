/*
 * Binds one contact row of the list: it loads the avatar, shows the name and a department-position
 * line, and shows an uppercase letter header only on the first row of each run of contacts that
 * share a pinyin initial. In checkable mode a check icon shows whether the contact is excluded,
 * selected or free. Taps on excluded contacts are ignored, and all other taps pass the contact and
 * its row position to the item-click listener.
 */
package cn.telvobex.feep.addressbook.list

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.core.image.loader.ImageLoader
import cn.telvobex.feep.core.user.contact.Contact
import com.hyphenate.chatui.R
import java.util.Locale

class ContactAdapter(context: Context) : AddressBookIndexer(context) {

    override fun onChildBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes that every child holder is a ContactViewHolder; any other holder type
        // throws ClassCastException.
        val contactHolder = holder as ContactListAdapter.ContactViewHolder
        val addressBook: Contact = dataSource[position]

        // The avatar URL is imageBaseUrl with the contact's imageHref appended to it.
        ImageLoader.loadAvatarImage(context, contactHolder.avatar,
                imageBaseUrl + addressBook.imageHref,
                addressBook.userId, addressBook.name)

        // 名字
        contactHolder.userName.text = addressBook.name

        // 岗位
        val leftString = if (TextUtils.isEmpty(addressBook.deptName)) "" else addressBook.deptName
        // For example, dept "Sales" and position "Lead" give "Sales-Lead", an empty dept gives
        // "-Lead", and an empty position gives "Sales".
        val afterString = if (TextUtils.isEmpty(addressBook.position)) "" else "-" + addressBook.position
        contactHolder.position.text = leftString + afterString

        // The pinyin must not be empty, because taking index 0 of an empty string throws.
        val initial = addressBook.pinyin.lowercase(Locale.ROOT)[0]

        // Row 0 always starts a group, so its header is always shown.
        if (position == 0) {
            contactHolder.letter.visibility = View.VISIBLE
            contactHolder.letter.text = initial.uppercaseChar().toString() + ""
        } else {
            // The header shows only when the initial differs from the previous row's, so the data
            // must be sorted by pinyin. For example, "anna", "anton", "bo" show A, nothing, B.
            val lastInitial = dataSource[position - 1].pinyin.lowercase(Locale.getDefault())[0]
            if (initial == lastInitial) {
                contactHolder.letter.visibility = View.GONE
            } else {
                contactHolder.letter.visibility = View.VISIBLE
                contactHolder.letter.text = initial.uppercaseChar().toString() + ""
            }
        }

        // 显示选择框
        val checkImageView = contactHolder.checkIcon
        // This hides the icon in non-checkable mode. The branch below picks the image in checkable
        // mode.
        checkImageView.visibility = if (isCheckable) View.VISIBLE else View.GONE

        if (isCheckable) {
            // An excluded contact cannot be chosen. The current user gets no icon at all, and
            // other excluded contacts show the no-choice drawable.
            if (excludedList.contains(addressBook)) {
                // 不可选
                if (TextUtils.equals(addressBook.userId, currentUserId)) {
                    checkImageView.visibility = View.GONE
                } else {
                    checkImageView.visibility = View.VISIBLE
                    checkImageView.setImageResource(if (excludedList.contains(addressBook)) com.govparks.parksonline.R.drawable.no_choice else R.drawable.no_select_check)
                }
            } else {
                checkImageView.visibility = View.VISIBLE
                // The image reflects selectedList as it is at bind time, so a change in selection
                // shows only after the row is rebound.
                checkImageView.setImageResource(if (selectedList.contains(addressBook)) R.drawable.node_current_icon else R.drawable.no_select_check)
            }
        }

        // The listener is set again on each bind and captures this row's contact and its bind-time
        // position.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (onItemClickListener != null) {
                    if (excludedList.contains(addressBook)) {
                        return
                    }
                    onItemClickListener?.onItemClick(addressBook, position)
                }
            }
        })
    }

}
