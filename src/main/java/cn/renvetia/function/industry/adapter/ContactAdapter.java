/*
 * Shows contact records as RecyclerView rows through data binding. createItemViewHolder inflates
 * the row layout and stores the generated binding in the holder. bindItemViewHolder puts the
 * record into that binding, loads an avatar image and sets a tap on the amount view that dials the
 * record's phone number. The base adapter owns the item list and calls both hooks.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.renvetia.model.entity.industry.IndustryContractVONew;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryContractItemBinding;

public class ContactAdapter extends BaseRecyclerAdapter<IndustryContractVONew> {

    /**
     * Kept after construction because binding needs it for image loading and the dial listener
     * needs it for DevicesUtil.
     */
    private Context context;

    public ContactAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        holder.binding.setContract(getItems().get(position));
        // Applies the new record to the views right away instead of on the next frame, so a
        // recycled row never shows the previous contact while it is measured.
        holder.binding.executePendingBindings();

        ImageLoader.loadAvatarImage(context, holder.binding.logo, "","", getItems().get(position).getContact());

        // The lambda captures the position from bind time, and dialContact looks the item up again
        // by that index when the view is tapped.
        holder.binding.amountView.setOnClickListener(view -> dialContact(position, view));
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        IndustryContractItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_industry_contact_list_item, parent, false);
        ContactViewHolder holder = new ContactViewHolder(binding.getRoot());
        // The holder constructor only takes the root view, so the binding is attached here, and
        // bindItemViewHolder depends on it not being null.
        holder.binding = binding;
        return holder;
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        private IndustryContractItemBinding binding;

        public ContactViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Fetches the item at the captured index and passes its contact phone to DevicesUtil to place
     * the call.
     */
    private void dialContact(int position, View view) {
        DevicesUtil.DialTelephone(context, getItem(position).getContactPhone());
    }
}
