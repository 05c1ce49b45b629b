/*
 * Lists asset warnings on the home screen. Each row binds a ListBean and, when tapped, opens the
 * asset detail screen for that row's master key. A static helper maps a day-count label such as
 * "1天" to a warning colour, resolved against the context held in a static field.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.renvetia.function.asset.AssetDetailActivity;
import cn.renvetia.model.protocol.asset.AssetWarningResponse;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetWarningItemBinding;

public class AssetWarningHomeAdapter extends BaseListAdapter<AssetWarningResponse.ListBean> {
    /**
     * This field is static, so all instances share it and each constructor overwrites it.
     * getWarningColor resolves colours against whichever context the most recently built adapter
     * passed in, and needs one adapter to have been built first.
     */
    private static Context context;

    public AssetWarningHomeAdapter(Context context) {
        super(context);
        AssetWarningHomeAdapter.context = context;
    }

    public static class WarningHomeViewHolder {
        public AssetWarningItemBinding binding;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        WarningHomeViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new WarningHomeViewHolder();
            viewHolder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_warning_home_list_item, parent, false);
            viewHolder.binding.getRoot().setTag(viewHolder);
        } else {
            viewHolder = (WarningHomeViewHolder) convertView.getTag();
        }
        // The listener is set again on every bind and captures that bind's position, so a recycled
        // row opens the item it currently shows.
        viewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(AssetDetailActivity.createIntent(context, getItems().get(position).getMasterKey()));
            }
        });
        viewHolder.binding.setItem(items.get(position));
        viewHolder.binding.executePendingBindings();
        return viewHolder.binding.getRoot();
    }

    /**
     * The labels "0天" and "1天" get their own colours, while "2天" and any other label use
     * yq_asset_warn_2. Status must be non-null, since switching on a null String throws
     * NullPointerException.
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
