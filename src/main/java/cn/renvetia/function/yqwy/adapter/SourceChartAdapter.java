/*
 * Draws one MPAndroidChart bar chart per list entry, showing that entry's fee for each month.
 * buildBarData turns the fee list into bar entries and also fills the shared months field.
 * bindItemViewHolder then reads that field for the x-axis label count and formatter, so in each
 * bind buildBarData must run before the x-axis is configured. months always holds the labels of
 * the row built most recently.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.yqwy.YqwySourceListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;
import cn.renvetia.view.AxisLabelFormatter;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwySourceChartItemBinding;

import java.util.ArrayList;
import java.util.List;

public class SourceChartAdapter extends BaseRecyclerAdapter<YqwySourceListResponse.ListBean> {
    /**
     * Month labels in the same order as the bar entries, so label i belongs to the bar at x = i.
     * This array is replaced on every buildBarData call.
     */
    private String[] months;

    public SourceChartAdapter(Context context) {
        super(context);
    }

    /**
     * Each fee must be numeric text, because Float.parseFloat throws otherwise. Fees that are zero
     * or negative become 0 bars: fees "12.5", "-3" and "0" give bars at (0, 12.5), (1, 0) and (2,
     * 0).
     */
    private BarData buildBarData(YqwySourceListResponse.ListBean bean) {
        ArrayList<BarEntry> values = new ArrayList<>();
        ArrayList<YqwySourceListResponse.ListBean.FeeListBean> feeDatas = (ArrayList<YqwySourceListResponse.ListBean.FeeListBean>) bean.getFeeList();
        List<String> monthNames = new ArrayList<>();
        for (int i = 0; i < feeDatas.size(); i++) {
            if (Float.parseFloat(feeDatas.get(i).getFee()) > 0) {
                values.add(new BarEntry(i, Float.parseFloat(feeDatas.get(i).getFee())));
            } else {
                values.add(new BarEntry(i, 0));
            }
            monthNames.add(feeDatas.get(i).getMonth());
        }
        // The labels are copied into an array in the same loop order as the entries, which keeps
        // labels aligned with their bars.
        months = new String[monthNames.size()];
        monthNames.toArray(months);
        int color = Color.parseColor("#1ac88d");
        BarDataSet set1 = new BarDataSet(values, "New DataSet ");
        set1.setColor(color);
        set1.setBarShadowColor(Color.rgb(203, 203, 203));
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);
        BarData d = new BarData(dataSets);
        // Entries sit one x unit apart, so a width of 0.4 makes each bar fill 40% of its slot.
        d.setBarWidth(0.4f);
        d.setValueTextSize(9f);
        return d;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.binding.chart.setScaleEnabled(false);
        vh.binding.chart.getDescription().setEnabled(false);
        vh.binding.chart.setDrawGridBackground(false);
        vh.binding.chart.getLegend().setEnabled(false);
        vh.binding.chart.animateY(1000);
        // Must come before the x-axis setup below, because this call is what fills months.
        BarData data = buildBarData(getItems().get(position));
        XAxis xAxis = vh.binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // One label per month, so every bar gets its own label.
        xAxis.setLabelCount(months.length);
        xAxis.setXOffset(0);
        xAxis.setGridColor(Color.parseColor("#E8E8E8"));
        xAxis.setValueFormatter(new AxisLabelFormatter(months));

        YAxis axisLeft = vh.binding.chart.getAxisLeft();
        axisLeft.setEnabled(true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(Color.parseColor("#E8E8E8"));
        // Both axes start at 0, which suits the clamping of negative fees to 0.
        axisLeft.setAxisMinimum(0);
        YAxis axisRight = vh.binding.chart.getAxisRight();
        axisRight.setEnabled(false);
        axisRight.setDrawGridLines(true);
        axisRight.setGridColor(Color.parseColor("#E8E8E8"));
        axisRight.setAxisMinimum(0);
        vh.binding.setItem(getItems().get(position));

        data.setValueTextColor(Color.BLACK);
        // Math.round hides small values: 0.4 rounds to 0 and shows no label, while 0.5 rounds to 1
        // and is shown as "0.5".
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (Math.round(value) == 0) {// 转换成整数是0，不显示
                    return "";
                }
                return value + "";
            }
        });

        vh.binding.chart.setData(data);

        // Applies setItem right away rather than on the next frame, so the bound text is in place
        // before the chart is made visible.
        vh.binding.executePendingBindings();
        vh.binding.chart.setVisibility(View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        YqwySourceChartItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_wy_source_list_item, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private YqwySourceChartItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
