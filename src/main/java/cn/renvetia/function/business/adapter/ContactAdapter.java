/*
 * Lists business contacts, data-binding each row to its BusinessContactVO and making the phone
 * text dial that contact's number through DevicesUtil when tapped.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.renvetia.model.entity.business.BusinessContactVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessContactBinding;

/**
 * 工商业联系人
 */

public class ContactAdapter extends BaseRecyclerAdapter<BusinessContactVO> {

    /**
     * Context handed to DevicesUtil.DialTelephone when a number is dialed.
     */
    private Context context;

    public ContactAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Reads the phone string of the contact at the given position through getItem and passes it to
     * DevicesUtil.DialTelephone with the adapter's context.
     */
    private void dialPhone(final int position, final View view) {
        String phone = getItem(position).getContactPhone();
        DevicesUtil.DialTelephone(context, phone);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        holder.binding.setContact(getItems().get(position));

        // The position is fixed when the row is bound; a later bind of the same holder sets a new
        // listener, so a tap dials the number of the item last bound to that row.
        holder.binding.contactPhoneText.setOnClickListener(view -> dialPhone(position, view));

        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The row root is returned unattached; RecyclerView adds it to the parent.
        BusinessContactBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_contact_list_item, parent, false);
        ContactViewHolder holder = new ContactViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public void setCallback(ContactCallback callback) {}

    public void setActionListener(ContactActionListener listener) {

    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        private BusinessContactBinding binding;

        public ContactViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface ContactCallback {
    }

    public interface ContactActionListener {
    }
}
