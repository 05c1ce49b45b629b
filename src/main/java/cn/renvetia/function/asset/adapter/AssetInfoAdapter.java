/*
 * Binds AssetInfoVO rows into the yq_asset_info_list_item layout through data binding and opens
 * AssetDetailActivity with the row's master key on tap. Two static helpers turn status text into a
 * color and a flag string into 0 or 1.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.CoreZygote;
import cn.renvetia.function.asset.AssetDetailActivity;
import cn.renvetia.model.entity.asset.AssetInfoVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetInfoBinding;

/**
 * 资产通用Item_Adapter
 */
public class AssetInfoAdapter extends BaseRecyclerAdapter<AssetInfoVO> {

    /**
     * Context passed in at construction, used to start the detail activity from row clicks.
     */
    private Context context4;

    public AssetInfoAdapter(Context context) {
        super(context);
        context4 = context;
    }

    /**
     * Matches the exact status text: in use, scrapped, donated and under repair each get their own
     * color, and any other text gets yq_primary; colors come from the app-wide CoreZygote context,
     * so no adapter instance is needed.
     */
    public static int getStatusColor(String ztmc) {
        switch (ztmc) {
            case "使用中":
                return CoreZygote.getContext().getResources().getColor(R.color.yq_asset_use);
            case "已报废":
                return CoreZygote.getContext().getResources().getColor(R.color.yq_asset_scrap);
            case "已捐出":
                return CoreZygote.getContext().getResources().getColor(R.color.yq_asset_donate);
            case "维修中":
                return CoreZygote.getContext().getResources().getColor(R.color.yq_asset_repair);
            default:
                return CoreZygote.getContext().getResources().getColor(R.color.yq_primary);
        }
    }

    /**
     * Returns 1 only for the exact string "YES"; null, empty, "yes" or "Y" all give 0.
     */
    public static int toYesFlag(String flag) {
        int res = 0;
        if (flag != null && flag.length() != 0 && flag.equals("YES")) {
            res = 1;
        }
        return res;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        InfoHolder viewHolder = (InfoHolder) holder;
        viewHolder.binding.setAssetInfo(getItems().get(position));
        // Each bind sets a fresh listener, so a reused row opens the item it was last bound to.
        viewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context4.startActivity(AssetDetailActivity.createIntent(context4, getItems().get(position).getMasterKey()));
            }
        });
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        AssetInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_info_list_item, parent, false);
        InfoHolder holder = new InfoHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public static class InfoHolder extends RecyclerView.ViewHolder {
        private AssetInfoBinding binding;

        public InfoHolder(View itemView) {
            super(itemView);
        }
    }
}
