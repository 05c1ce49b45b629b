/*
 * Shows recent questions in a RecyclerView and opens a detail screen when a row is tapped. Binding
 * sets the item and a click listener on the row's root layout. On a tap, the item at the position
 * captured at bind time is read, and its ask type picks the detail activity, which receives the
 * item's master key.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.function.servicecenter.AskOnlineDetailActivity;
import cn.renvetia.function.servicecenter.TutorAskDetailActivity;
import cn.renvetia.model.protocol.servicecenter.ServiceLatestAskListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceLatestAskItemBinding;

public class LatestAskAdapter extends BaseRecyclerAdapter<ServiceLatestAskListResponse.ListBean> {
    /**
     * Kept so taps can start activities from inside the adapter.
     */
    private Context context;
    public LatestAskAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        LatestAskViewHolder latestAskViewHolder = (LatestAskViewHolder) holder;
        // The listener is replaced on every bind, so a recycled holder opens the item it was last
        // bound to, not an earlier one.
        latestAskViewHolder.binding.rootLayout.setOnClickListener(v -> onItemClick(position,v));
        latestAskViewHolder.binding.setItem(getItems().get(position));
    }

    private void onItemClick(int position, View v) {
        // Only an ask type exactly equal to "在线咨询" opens the online detail. Any other value, null
        // included, opens the tutor detail.
        if ("在线咨询".equals(getItems().get(position)
                .getAskType())) {
            context.startActivity(AskOnlineDetailActivity.createIntent(context,getItems().get(position).getMasterKey()));
        } else {
            context.startActivity(TutorAskDetailActivity.createIntent(context,getItems().get(position).getMasterKey()));
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ServiceLatestAskItemBinding dataBing = (ServiceLatestAskItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_service_latest_ask_list_item, parent, false);
        LatestAskViewHolder viewHolder = new LatestAskViewHolder(dataBing.getRoot());
        viewHolder.binding = dataBing;
        return viewHolder;
    }

    public static class LatestAskViewHolder extends RecyclerView.ViewHolder {
        public ServiceLatestAskItemBinding binding;
        public LatestAskViewHolder(View itemView) {
            super(itemView);
        }
    }
}
