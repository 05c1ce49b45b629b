/*
 * Shows contacts as checkable rows, using the selection and exclusion lists kept by
 * ContactListAdapter. Each row shows the avatar, name, department and optional position, plus a
 * check icon whose image depends on whether the contact is excluded, selected or neither. Taps go
 * through onItemClicked, which drops excluded contacts before calling the listener; the adapter
 * itself never changes the selection on a tap. addContacts and clearContacts append to or empty
 * the shared dataSource and keep the empty view in step.
 */
package cn.telvobex.feep.addressbook.list;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.core.user.contact.Contact;

import com.hyphenate.chatui.R;

import java.util.ArrayList;
import java.util.List;

// 可以勾选的联系人列表
public class ContactCheckAdapter extends ContactListAdapter {


    public ContactCheckAdapter(Context context) {
        super(context);
    }

    /**
     * Taps on excluded contacts stop here, so they cannot reach the listener. With no listener
     * set, every tap is ignored.
     */
    private void onItemClicked(Contact contact, int position, View findViewById) {
        if (onItemClickListener != null) {

            if (getExcludedList().contains(contact)) {
                return;
            }

            onItemClickListener.onItemClick(contact, position);
        }
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ContactViewHolder contactViewHolder = (ContactViewHolder) viewHolder;

        Contact eachContact = dataSource.get(position);

        // The avatar URL is the server address read at construction joined directly to the
        // contact's imageHref. The userId and name are passed to the loader as well.
        ImageLoader.loadAvatarImage(context, contactViewHolder.avatar, imageBaseUrl + eachContact.imageHref, eachContact.userId, eachContact.name);

        contactViewHolder.userName.setText(eachContact.name);
        // The alphabet index letter is always hidden in this list.
        contactViewHolder.letter.setVisibility(View.GONE);

        // 职位是可选信息，没有职位时就直接显示部门
        if (TextUtils.isEmpty(eachContact.position)) {
            contactViewHolder.position.setText(eachContact.deptName);
        } else {
            contactViewHolder.position.setText(eachContact.deptName + " - " + eachContact.position);
        }

        // When checkable is false, the icon stays gone and the whole branch below is skipped,
        // leaving a plain contact row.
        contactViewHolder.checkIcon.setVisibility(checkable ? View.VISIBLE : View.GONE);

        if (checkable) {
            if (getExcludedList().contains(eachContact)) {

                // Among excluded contacts, the logged-in user's row shows no icon at all, while
                // the others show the no_choice image.
                if (TextUtils.equals(eachContact.userId, currentUserId)) {
                    contactViewHolder.checkIcon.setVisibility(View.GONE);
                } else {
                    contactViewHolder.checkIcon.setVisibility(View.VISIBLE);

                    contactViewHolder.checkIcon.setImageResource(getExcludedList().contains(eachContact) ? com.govparks.parksonline.R.drawable.no_choice : R.drawable.shape_circle_grey_20);
                }

            } else {
                contactViewHolder.checkIcon.setVisibility(View.VISIBLE);
                contactViewHolder.checkIcon.setImageResource(getSelectedList().contains(eachContact) ? R.drawable.node_current_icon : R.drawable.shape_circle_grey_20);
            }

            // With hideCurrentUser on, the logged-in user's row is disabled, greyed and given an
            // unselectable icon, replacing the image set above. Every other row is re-enabled with
            // a white background, because a recycled holder may still carry the disabled look from
            // another position.
            if (hideCurrentUser) {
                if (TextUtils.equals(CoreZygote.getLoginUserServices().getUserId(), eachContact.userId)) {
                    viewHolder.itemView.setEnabled(false);
                    contactViewHolder.checkIcon.setImageResource(R.drawable.shape_circle_grey_no_selected_20);
                    viewHolder.itemView.setBackgroundColor(Color.parseColor("#EDEDED"));
                } else {
                    viewHolder.itemView.setEnabled(true);
                    viewHolder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }
        }

        // The click lambda captures the contact and the position of this bind.
        contactViewHolder.itemView.setOnClickListener(v -> onItemClicked(eachContact, position, v));
    }

    /**
     * Creates the list on first use, so appending works even before setDataSource. The empty view
     * is shown only if the combined list is still empty.
     */
    public void addContacts(List<Contact> contactList) {
        if (dataSource == null) {
            dataSource = new ArrayList<>();
        }
        dataSource.addAll(contactList);
        notifyDataSetChanged();
        if (emptyView != null) {
            emptyView.setVisibility(CommonUtil.isEmptyList(dataSource) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Also removes the footer. The empty view is hidden rather than shown, so a cleared list shows
     * nothing until contacts arrive again.
     */
    public void clearContacts() {
        if (dataSource != null) {
            dataSource.clear();
        }
        removeFooterView();
        notifyDataSetChanged();
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }
}
