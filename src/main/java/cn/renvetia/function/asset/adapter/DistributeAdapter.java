/*
 * ListView adapter for the asset distribution rows: each row is bound to one DatasListBean and
 * gets the chart palette color at its own index, so the rows follow the palette order. The holder
 * is stored in the row's tag so that recycled views are reused without inflating again.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.function.industry.adapter.ChartColorPalette;
import cn.renvetia.model.protocol.asset.AssetDistributeResponse;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetDistributeItemBinding;

/**
 * 资产分布Adapter
 */
public class DistributeAdapter extends BaseListAdapter<AssetDistributeResponse.DetailBean.DatasListBean> {


    public DistributeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DistributeHolder holder;
        if (convertView == null) {
            holder = new DistributeHolder();

            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_distribute_item, parent, false);

            View itemView = holder.binding.getRoot();
            itemView.setTag(holder);
        } else {
            // A recycled row already carries its holder in the tag, set when it was first
            // inflated.
            holder = (DistributeHolder) convertView.getTag();
        }

        // Rows past the palette's length keep whatever background the swatch already had; with
        // eight palette colors, row 8 is left unset.
        if (position < ChartColorPalette.getChartColors().size()) {
            holder.binding.colorTip.setBackgroundColor(ChartColorPalette.getChartColors().get(position));
        }

        holder.binding.setDatasList(items.get(position));

        holder.binding.executePendingBindings();

        return holder.binding.getRoot();
    }

    public static class DistributeHolder {
        public AssetDistributeItemBinding binding;
    }
}
