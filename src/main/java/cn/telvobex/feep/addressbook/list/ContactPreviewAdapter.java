/*
 * Shows contacts as preview items, each with an avatar, a name and a delete icon. Taps on the
 * delete icon pass the contact and its position to an OnItemClickListener2; the adapter removes
 * nothing itself. setContacts keeps the list by reference and does not notify, so a refresh call
 * is needed after it.
 */
package cn.telvobex.feep.addressbook.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.core.user.contact.Contact;

import com.govparks.parksonline.R;

import java.util.List;

public class ContactPreviewAdapter extends RecyclerView.Adapter<ContactPreviewAdapter.PreviewViewHolder> {

    private Context context;
    private String imageBaseUrl;
    private List<Contact> contacts;
    private OnItemClickListener2 itemClickListener;

    public ContactPreviewAdapter(Context context) {
        this.context = context;
        // Login services are read here with no null check, so this adapter must be built only
        // while they are available.
        this.imageBaseUrl = CoreZygote.getLoginUserServices().getServerAddress();
    }

    /**
     * With no listener set, taps are ignored. The view argument is not used.
     */
    private void notifyItemClicked(Contact itemData, int position, View findViewById) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(itemData, position);
        }
    }

    @Override
    public void onBindViewHolder(PreviewViewHolder holder, int position) {
        final Contact itemData = contacts.get(position);

        ImageLoader.loadAvatarImage(context, holder.avatar, imageBaseUrl + itemData.imageHref, itemData.userId, itemData.name);

        holder.userName.setText(itemData.name);

        // Only the delete icon responds to taps, not the whole item.
        holder.deleteIcon.setOnClickListener(view -> notifyItemClicked(itemData, position, view));
    }


    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_preview, parent, false);
        return new PreviewViewHolder(itemView);
    }

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero.
        return CommonUtil.isEmptyList(contacts) ? 0 : contacts.size();
    }

    public class PreviewViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView userName;
        public ImageView deleteIcon;

        public PreviewViewHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.ivUserIcon);
            deleteIcon = (ImageView) itemView.findViewById(R.id.ivDeleteIcon);
            userName = (TextView) itemView.findViewById(R.id.tvUserName);
        }
    }
}
