/*
 * Lists online questions by binding each ListBean to a card. Tapping a card starts
 * AskOnlineDetailActivity with that item's masterKey.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.function.servicecenter.AskOnlineDetailActivity;
import cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceAskItemBinding;

public class ServiceAskOnlineListAdapter extends BaseRecyclerAdapter<ServiceAskOnlineListResponse.ListBean> {

    private Context context;

    public ServiceAskOnlineListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AskOnlineViewHolder holder = (AskOnlineViewHolder) viewHolder;
        // The listener is set before the data on every bind, so a recycled card always opens the
        // item at this bind's position.
        holder.binding.cardView.setOnClickListener(v -> openAskOnlineDetail(position, v));
        // No executePendingBindings here, so the item appears on data binding's next scheduled
        // pass.
        holder.binding.setAskItem(getItems().get(position));
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ServiceAskItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_askonline_list_item, parent, false);
        AskOnlineViewHolder holder = new AskOnlineViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }


    public static class AskOnlineViewHolder extends RecyclerView.ViewHolder {
        public ServiceAskItemBinding binding;

        public AskOnlineViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void openAskOnlineDetail(int position, View view) {
        // Only the masterKey goes to the detail screen.
        context.startActivity(AskOnlineDetailActivity.createIntent(context,getItems().get(position).getMasterKey()));
    }
}
