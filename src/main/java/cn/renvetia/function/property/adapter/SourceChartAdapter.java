/*
 * Draws one bar chart per resource item, with one bar per fee list entry. buildChartData turns the
 * item's fees into bar entries at x = 0, 1, 2 and so on, and leaves the matching months in the
 * xLabels field. bindItemViewHolder copies that array at once, then styles the chart, hides the
 * axes and legend, and sets the data. The x-axis formatter reads the copied months, so each chart
 * labels its own bars.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.property.PropertySourceListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertySourceChartBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源 柱状图
 */
public class SourceChartAdapter extends BaseRecyclerAdapter<PropertySourceListResponse.ListBean> {
    /**
     * Overwritten by each buildChartData call, so it holds only the months of the item built last.
     */
    private String[] xLabels;

    public static class SourceChartViewHolder extends RecyclerView.ViewHolder{

        private PropertySourceChartBinding binding;

        public SourceChartViewHolder(View itemView) {
            super(itemView);
        }
    }

    public SourceChartAdapter(Context context) {
        super(context);
    }

    /**
     * Each fee string is parsed as a float, so a fee that is not a number throws
     * NumberFormatException out of the bind; an empty fee list gives a chart with no bars and an
     * empty label array.
     */
    private BarData buildChartData(PropertySourceListResponse.ListBean bean) {

        ArrayList<BarEntry> values = new ArrayList<>();
        ArrayList<PropertySourceListResponse.ListBean.FeeListBean> feeList = (ArrayList<PropertySourceListResponse.ListBean.FeeListBean>) bean.getFeeList();

        List<String> months = new ArrayList<>();
        for (int i = 0; i < feeList.size(); i++) {

            float val = Float.parseFloat(feeList.get(i).getFee());
            // x is the list index, which is what the axis formatter uses to find the month.
            values.add(new BarEntry(i, val));

            months.add(feeList.get(i).getMonth());
        }
        xLabels = new String[months.size()];
        months.toArray(xLabels);

        BarDataSet set1;

        set1 = new BarDataSet(values, "New DataSet " );
        set1.setColor(Color.parseColor("#1ac88d"));
        set1.setBarShadowColor(Color.rgb(203, 203, 203));


        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        // Bar width is in x-axis units, so 0.4 leaves a 0.6 gap between neighbouring bars one unit
        // apart.
        data.setBarWidth(0.4f);
        data.setValueTextSize(9f);
        return data;
    }


    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SourceChartViewHolder myHolder = (SourceChartViewHolder) holder;

        BarData chartData = buildChartData(getItems().get(position));
        // Copied before any other row is built, so this chart's formatter keeps these months even
        // after xLabels is replaced.
        final String[] labels = xLabels;

        myHolder.binding.setItem(getItems().get(position));

        chartData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Values that round to zero print nothing: 0.4 shows blank, 0.6 shows "0.6" and 12
                // shows "12.0".
                if (Math.round(value) == 0) {
                    return "";
                }
                return value + "";
            }
        });
        chartData.setValueTextColor(Color.BLACK);
        myHolder.binding.barChart.getDescription().setEnabled(false);

        myHolder.binding.barChart.setDrawGridBackground(false);

        Legend l = myHolder.binding.barChart.getLegend();
        l.setEnabled(false);

        // Runs on every bind, so the bars replay a one-second rise each time the row is rebound.
        myHolder.binding.barChart.animateY(1000);

        XAxis xAxis = myHolder.binding.barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(Color.parseColor("#E8E8E8"));


        // The label is the month of the fee list entry at the x position, so month "2" reads "2月".
        xAxis.setValueFormatter(new ValueFormatter(){
            @Override
            public String getFormattedValue(float value) {
                // Rounding maps an axis value that is slightly off to the nearest bar, so 1.9
                // picks label index 2.
                int index = Math.round(value);
                if (index < 0 || index >= labels.length) {
                    return "";
                }
                return labels[index] + "月";
            }
        });

        YAxis leftAxis = myHolder.binding.barChart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#E8E8E8"));

        YAxis rightAxis = myHolder.binding.barChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(true);
        rightAxis.setGridColor(Color.parseColor("#E8E8E8"));

        // Data is set after all styling; executePendingBindings then applies setItem now rather
        // than on the next frame.
        myHolder.binding.barChart.setData(chartData);
        myHolder.binding.executePendingBindings();
        myHolder.binding.barChart.setVisibility(View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parentView, int viewType) {
        PropertySourceChartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parentView.getContext())
                , R.layout.yq_property_source_list_item, parentView, false);

        SourceChartViewHolder holder = new SourceChartViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }
}
