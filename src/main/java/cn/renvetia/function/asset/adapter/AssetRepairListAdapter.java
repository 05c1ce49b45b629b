/*
 * Backs a list of asset repair records. Each row is a data-bound item view that shows one ListBean
 * and, when tapped, opens the asset detail screen for that record's asset id. Rows are recycled
 * through a holder stored in the root view's tag.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.function.asset.AssetDetailActivity;
import cn.renvetia.model.protocol.asset.AssetRepairListResponse;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.RepairListItemBinding;

public class AssetRepairListAdapter extends BaseListAdapter<AssetRepairListResponse.ListBean> {
    private Context context;

    public AssetRepairListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public static class RepairViewHolder {
        public RepairListItemBinding binding;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final RepairViewHolder viewHolder;
        // A new row inflates its binding and keeps the holder in the root view's tag. A recycled
        // convertView carries that holder back, which the cast in the else branch relies on.
        if (convertView == null) {
            viewHolder = new RepairViewHolder();
            viewHolder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_repair_item, parent, false);
            viewHolder.binding.getRoot().setTag(viewHolder);
        } else {
            viewHolder = (RepairViewHolder) convertView.getTag();
        }
        // The listener is replaced on every bind, so a recycled row opens the item at its new
        // position rather than the one it first showed.
        viewHolder.binding.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(AssetDetailActivity.createIntent(context, getItems().get(position).getAssetId()));
            }
        });
        viewHolder.binding.setListBean(items.get(position));
        viewHolder.binding.executePendingBindings();
        return viewHolder.binding.getRoot();
    }
}
