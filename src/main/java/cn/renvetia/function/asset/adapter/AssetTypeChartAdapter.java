/*
 * Binds asset-type statistics into a horizontal row of histogram columns. Each item is bound
 * through data binding and sized by getItemWidth, so up to eight columns share the screen width.
 * Each item also gets a HistogramVO built from its totals and a palette colour picked by its
 * position. The id set on every histogram comes from the value last passed to setColumnCount.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.function.industry.adapter.ChartColorPalette;
import cn.renvetia.model.protocol.asset.AssetTypeAnalysetResponse;
import cn.renvetia.support.view.histogram.HistogramView;
import cn.renvetia.support.view.histogram.HistogramVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetTypeAnalyseBinding;

public class AssetTypeChartAdapter extends BaseRecyclerAdapter<AssetTypeAnalysetResponse.ListBean> {

    public static class ChartViewHolder extends RecyclerView.ViewHolder {
        public AssetTypeAnalyseBinding binding;

        public ChartViewHolder(View itemView) {
            super(itemView);
        }
    }

    private Context context;
    private int columnCount;

    public AssetTypeChartAdapter(Context context) {
        super(context);
        this.context = context;
        updateFooterState(2);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        ChartViewHolder chartViewHolder = (ChartViewHolder) holder;
        AssetTypeAnalysetResponse.ListBean bean = getItems().get(position);
        chartViewHolder.binding.setItem(bean);
        // The width is recomputed on every bind, so a change in item count resizes rows as they
        // are rebound.
        ViewGroup.LayoutParams params = chartViewHolder.binding.container.getLayoutParams();
        params.width = getItemWidth();
        chartViewHolder.binding.container.setLayoutParams(params);

        // Only positions that have a palette colour get a histogram. With a palette of six
        // colours, the seventh item (position 6) shows its bound fields but no bar.
        if (position < ChartColorPalette.getChartColors().size()) {
            // Totals must be a numeric string. An empty value leaves the histogram untouched, and
            // a non-numeric one makes Double.parseDouble throw NumberFormatException.
            if (!TextUtils.isEmpty(bean.getTotals())) {
                HistogramView histogramView = chartViewHolder.binding.histogram;
                final HistogramVO.Builder builder = new HistogramVO.Builder();
                // Every column gets the same id, columnCount, which stays 0 until setColumnCount
                // is called.
                builder.setId(columnCount);
                builder.setValue(Double.parseDouble(bean.getTotals()));
                builder.setHighlightColor(ChartColorPalette.getChartColors().get(position));
                histogramView.setHistogramVO(builder.build());
            }
        }
        chartViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        AssetTypeAnalyseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_analyse_chart_item, parent, false);
        ChartViewHolder holder = new ChartViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Splits the screen width evenly over the items, capped at eight columns. On a 1080-pixel
     * screen, 4 items get 270 pixels each, while 12 items get 135 each, so only eight fit across.
     * bindItemViewHolder reads an item before calling this, so the list is non-empty there.
     */
    public int getItemWidth() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        if (getItems().size() < 8) {
            return screenWidth / getItems().size();
        } else {
            return screenWidth / 8;
        }
    }

    public void setColumnCount(int size) {
        columnCount = size;
    }
}
