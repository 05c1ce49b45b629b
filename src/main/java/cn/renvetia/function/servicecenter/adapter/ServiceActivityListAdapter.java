/*
 * Lists service activities by binding each ListBean to a card layout. Tapping a card starts
 * ActivityDetailActivity with that item's masterKey, which is all the detail screen receives.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.function.servicecenter.ActivityDetailActivity;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceActivityItemBinding;

public class ServiceActivityListAdapter extends BaseRecyclerAdapter<ServiceActivityListResponse.ListBean> {

    private Context context;

    public ServiceActivityListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ActivityViewHolder holder = (ActivityViewHolder) viewHolder;
        // No executePendingBindings here, so data binding applies the item on its next scheduled
        // pass rather than during this call.
        holder.binding.setListItem(getItems().get(position));
        // The lambda captures this bind's position, and the detail is opened for the item at that
        // index when the card is tapped.
        holder.binding.cardView.setOnClickListener(v -> openActivityDetail(position, v));
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The binding is stored on the holder so that binding can set data without looking up
        // views.
        ServiceActivityItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_activity_list_item, parent, false);
        ActivityViewHolder holder = new ActivityViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }


    public static class ActivityViewHolder extends RecyclerView.ViewHolder {
        public ServiceActivityItemBinding binding;

        public ActivityViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void openActivityDetail(int position, View view) {
        // Only the masterKey goes into the intent, and the detail screen loads everything else
        // from it.
        context.startActivity(ActivityDetailActivity.createIntent(context, getItems().get(position).getMasterKey()));
    }
}
