/*
 * Shows asset-type statistics as a legend list. Each row binds one ListBean and gets a colour
 * swatch taken from the chart palette at the same index that the chart adapter uses for its
 * columns. Rows are recycled through a holder kept in the root view's tag.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.function.industry.adapter.ChartColorPalette;
import cn.renvetia.model.protocol.asset.AssetTypeAnalysetResponse;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetTypeAnalysetBinding;

public class AssetTypeListAdapter extends BaseListAdapter<AssetTypeAnalysetResponse.ListBean> {

    public AssetTypeListAdapter(Context context) {
        super(context);
    }

    public static class TypeListViewHolder {
        public AssetTypeAnalysetBinding binding;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TypeListViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new TypeListViewHolder();
            viewHolder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_type_list_item, parent, false);
            viewHolder.binding.getRoot().setTag(viewHolder);
        } else {
            viewHolder = (TypeListViewHolder) convertView.getTag();
        }
        // Rows past the end of the palette get no colour here, so a recycled row keeps the
        // background left by the layout or an earlier bind.
        if (position < ChartColorPalette.getChartColors().size()) {
            viewHolder.binding.colorView.setBackgroundColor(ChartColorPalette.getChartColors().get(position));
        }
        viewHolder.binding.setItem(items.get(position));

        viewHolder.binding.executePendingBindings();
        return viewHolder.binding.getRoot();
    }

}
