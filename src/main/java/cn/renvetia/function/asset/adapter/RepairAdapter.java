/*
 * Lists assets under repair: each row binds a ListBean through data binding, and a tap on its
 * container opens AssetDetailActivity for that row's asset id. The click goes through onItemClick,
 * which starts the activity from the context field inherited from BaseRecyclerAdapter.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.function.asset.AssetDetailActivity;
import cn.renvetia.model.protocol.asset.AssetRepairListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.RepairListItemBinding;

/**
 * 维修资产列表
 */
public class RepairAdapter extends BaseRecyclerAdapter<AssetRepairListResponse.ListBean> {

    public RepairAdapter(Context context) {
        super(context);
    }

    /**
     * Looks up the item again at click time by the position captured when the row was bound, and
     * passes its asset id as the detail key.
     */
    private void onItemClick(int position, View view) {
        this.context.startActivity(AssetDetailActivity.createIntent(context, getItems().get(position).getAssetId()));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RepairHolder viewHolder = (RepairHolder) holder;
        viewHolder.binding.setListBean(getItems().get(position));
        viewHolder.binding.executePendingBindings();

        // The lambda captures this bind's position, and a new listener replaces the old one
        // whenever the row is rebound.
        viewHolder.binding.containerLayout.setOnClickListener(view -> onItemClick(position, view));
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RepairListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_repair_item, parent, false);
        RepairHolder holder = new RepairHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public static class RepairHolder extends RecyclerView.ViewHolder {
        private RepairListItemBinding binding;

        public RepairHolder(View itemView) {
            super(itemView);
        }
    }
}
