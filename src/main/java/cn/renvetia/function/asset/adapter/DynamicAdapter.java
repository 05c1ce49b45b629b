/*
 * Shows an asset's dynamic entries as a plain RecyclerView list with one view type: each row
 * inflates yq_asset_detail_dynamic_item and binds the ListBean at its position through data
 * binding.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.asset.AssetDetailDynamicResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetDetailItemBinding;

/**
 * 资产动态Adapter
 */
public class DynamicAdapter extends BaseRecyclerAdapter<AssetDetailDynamicResponse.ListBean> {

    public DynamicAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        DynamicHolder viewHolder = (DynamicHolder) holder;
        viewHolder.binding.setItem(getItems().get(position));
        // Runs the pending binding now, so the row shows the new item before it is drawn rather
        // than on the next frame; this matters when a recycled row is rebound.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        AssetDetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_detail_dynamic_item, parent, false);
        DynamicHolder holder = new DynamicHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }


    public static class DynamicHolder extends RecyclerView.ViewHolder {
        /**
         * The constructor leaves this unset; createItemViewHolder assigns it right after building
         * the holder.
         */
        private AssetDetailItemBinding binding;

        public DynamicHolder(View itemView) {
            super(itemView);
        }
    }
}
