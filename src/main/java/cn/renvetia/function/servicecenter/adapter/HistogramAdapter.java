/*
 * Binds distribution rows into a RecyclerView. Each row shows its item through data binding, plus
 * a bar chart built from the item's totals. The chart id comes from the value passed to setType,
 * so the caller should set it before rows bind. The highlight colour is taken from a shared
 * palette by row position.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.function.industry.adapter.ChartColorPalette;
import cn.renvetia.model.protocol.servicecenter.ServiceDistributeResponse;
import cn.renvetia.support.view.histogram.HistogramVO;
import cn.renvetia.support.view.histogram.HistogramView;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceDistributeItemBinding;

public class HistogramAdapter extends BaseRecyclerAdapter<ServiceDistributeResponse.ListBean> {
    /**
     * Chart id given to every histogram built in bindItemViewHolder; it stays 0 until setType is
     * called.
     */
    private int type;

    public HistogramAdapter(Context context) {
        super(context);
        updateFooterState(2);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistogramViewHolder histogramViewHolder = (HistogramViewHolder) holder;
        ServiceDistributeResponse.ListBean item = getItems().get(position);
        histogramViewHolder.binding.setItem(item);
        // Rows with null or empty totals skip the chart. Otherwise totals must be numeric text,
        // because Double.parseDouble throws on anything else; for example "12.5" gives the value
        // 12.5.
        if (!TextUtils.isEmpty(item.getTotals())) {
            HistogramView chartView = histogramViewHolder.binding.chart;
            HistogramVO.Builder builder = new HistogramVO.Builder();
            builder.setId(type);
            builder.setValue(Double.parseDouble(item.getTotals()));
            // Row 3 takes the fourth palette colour, so the palette needs at least as many colours
            // as there are rows.
            builder.setHighlightColor(ChartColorPalette.getChartColors().get(position));
            chartView.setHistogramVO(builder.build());
        }
        histogramViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ServiceDistributeItemBinding dataBing = (ServiceDistributeItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_service_distribute_chart_item, parent, false);
        HistogramViewHolder viewHolder = new HistogramViewHolder(dataBing.getRoot());
        viewHolder.binding = dataBing;
        return viewHolder;
    }

    /**
     * Takes effect only for rows bound afterwards; charts already built keep their old id until
     * rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    public static class HistogramViewHolder extends RecyclerView.ViewHolder {
        public ServiceDistributeItemBinding binding;

        public HistogramViewHolder(View itemView) {
            super(itemView);
        }
    }

}
