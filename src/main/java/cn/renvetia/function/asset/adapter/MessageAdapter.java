/*
 * Shows the information entries of an asset's details as a one-type RecyclerView list.
 * createItemViewHolder inflates yq_asset_detail_message_item and keeps its binding on the holder,
 * and bindItemViewHolder binds the ListBean at the position and flushes it at once.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.asset.AssetDetailMessageResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetDetailItemBinding2;

/**
 * 资产详情信息Adapter
 */
public class MessageAdapter extends BaseRecyclerAdapter<AssetDetailMessageResponse.ListBean> {

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder only makes MessageHolder instances.
        MessageHolder viewHolder = (MessageHolder) holder;
        viewHolder.binding.setItem(getItems().get(position));
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        AssetDetailItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_detail_message_item, parent, false);
        MessageHolder holder = new MessageHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {
        /**
         * The constructor leaves this unset; createItemViewHolder assigns it just after the holder
         * is built.
         */
        private AssetDetailItemBinding2 binding;

        public MessageHolder(View itemView) {
            super(itemView);
        }
    }
}
