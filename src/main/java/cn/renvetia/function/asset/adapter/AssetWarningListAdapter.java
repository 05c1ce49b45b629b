/*
 * Lists asset warnings in a RecyclerView. createItemViewHolder inflates a data-bound card and
 * stores its binding in the holder. bindItemViewHolder fills that card with the item at its
 * position and makes a tap open the asset detail screen for the item's master key. A static helper
 * maps a day-count label to a warning colour using the context kept in a static field.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.function.asset.AssetDetailActivity;
import cn.renvetia.model.protocol.asset.AssetWarningResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetWarningItemBinding2;

public class AssetWarningListAdapter extends BaseRecyclerAdapter<AssetWarningResponse.ListBean> {

    public static class WarningListViewHolder extends RecyclerView.ViewHolder {
        private AssetWarningItemBinding2 binding;

        public WarningListViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * This field is static, so every instance shares it and each constructor replaces it.
     * getWarningColor uses the context from the latest adapter built and cannot work before one
     * exists.
     */
    private static Context context;

    public AssetWarningListAdapter(Context context) {
        super(context);
        AssetWarningListAdapter.context = context;
    }

    @Override
    public void bindItemViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        WarningListViewHolder holder = (WarningListViewHolder) viewHolder;
        holder.binding.setItem(getItems().get(position));
        // The listener is attached anew on each bind with that bind's position captured, so a
        // recycled holder always opens the item it currently displays.
        holder.binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(AssetDetailActivity.createIntent(context, getItems().get(position).getMasterKey()));
            }
        });
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        AssetWarningItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_warning_list_item, parent, false);
        WarningListViewHolder holder = new WarningListViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * "0天" and "1天" map to their own colours, while "2天" and every unmatched label share
     * yq_asset_warn_2. A null status throws NullPointerException in the String switch.
     */
    public static int getWarningColor(String status) {
        switch (status) {
            case "0天":
                return ContextCompat.getColor(context, R.color.yq_asset_warn_0);
            case "1天":
                return ContextCompat.getColor(context, R.color.yq_asset_warn_1);
            case "2天":
                return ContextCompat.getColor(context, R.color.yq_asset_warn_2);
            default:
                return ContextCompat.getColor(context, R.color.yq_asset_warn_2);
        }
    }
}
