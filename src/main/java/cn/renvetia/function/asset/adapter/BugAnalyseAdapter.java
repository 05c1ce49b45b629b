/*
 * ListView adapter for buy-analysis rows: each row gets a color swatch and is bound to one
 * DatasListBean. A color list set through setColors takes precedence over the shared chart
 * palette. The view holder travels in the row view's tag, so recycled views skip inflation.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.function.industry.adapter.ChartColorPalette;
import cn.renvetia.model.protocol.asset.AssetBuyAnalyseResponse;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetBuyAnalyseItemBinding;

import java.util.List;

public class BugAnalyseAdapter extends BaseListAdapter<AssetBuyAnalyseResponse.DetailBean.DatasListBean> {

    /**
     * When non-empty, it must hold a color for every row position, since entry i colors row i.
     */
    private List<Integer> colors;

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public BugAnalyseAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BugAnalyseHolder holder;
        if (convertView == null) {
            holder = new BugAnalyseHolder();

            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_bug_analyse_item, parent, false);

            View itemView = holder.binding.getRoot();
            itemView.setTag(holder);
        } else {
            holder = (BugAnalyseHolder) convertView.getTag();
        }

        if (CommonUtil.nonEmptyList(colors)) {
            holder.binding.placeholderView.setBackgroundColor(colors.get(position));
        } else {
            // Without custom colors, rows past the palette's length leave the swatch background
            // unchanged; with a five-color palette, row 5 gets no color set.
            if (position < ChartColorPalette.getChartColors().size()) {
                holder.binding.placeholderView.setBackgroundColor(ChartColorPalette.getChartColors().get(position));
            }
        }

        holder.binding.setDatasListBean(items.get(position));

        holder.binding.executePendingBindings();

        return holder.binding.getRoot();
    }

    public static class BugAnalyseHolder {
        public AssetBuyAnalyseItemBinding binding;
    }
}
