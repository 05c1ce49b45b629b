/*
 * Header with a pie chart and a total count for building statuses. The constructor inflates
 * gov_pm_build_header_view and sets the chart's hole radius to 60. setPieChartData then builds one
 * slice per status and hands the slices with their matching colors to MyPieChart.
 */
package cn.renvetia.function.land;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.govproject.GovProjectManagerEntity;
import cn.renvetia.view.MyPieChart;

import com.github.mikephil.charting.data.PieEntry;
import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

public class GovTotalAdapterHeaderView extends RelativeLayout {


    private final TextView numText;
    private final MyPieChart pieChart;

    public GovTotalAdapterHeaderView(Context context) {
        this(context, null);
    }

    public GovTotalAdapterHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public GovTotalAdapterHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.gov_pm_build_header_view, this);
        pieChart = findViewById(R.id.chart_view_gov_land);
        pieChart.setPieChartHoleRadius(60);
        numText = findViewById(R.id.tv_num);
        TextView unitText = findViewById(R.id.tv_unit);
        TextView titleText = findViewById(R.id.tv_title);
    }

    /**
     * Each slice value is that status's count divided by totalNum. With totalNum 20 and a num of
     * "5", the slice is 0.25. An empty num counts as 0.
     */
    public void setPieChartData(int totalNum, List<GovProjectManagerEntity.BuildingStatusBean> buildingStatusBeans) {

        List<PieEntry> pieEntries = new ArrayList<>();
        List<Integer> integers = new ArrayList<>();

        for (GovProjectManagerEntity.BuildingStatusBean buildingStatusBean : buildingStatusBeans) {
            int num = TextUtils.isEmpty(buildingStatusBean.getNum()) ? 0 : Integer.parseInt(buildingStatusBean.getNum());
            // Multiplying by 1.0f forces float division; integer division would turn every share
            // below the whole into 0.
            PieEntry pieEntry = new PieEntry(1.0f * num / totalNum, buildingStatusBean.getStatus());
            pieEntries.add(pieEntry);

            // Colors are collected in the same order as the entries, so index i of the color list
            // belongs to slice i.
            integers.add(buildingStatusBean.getColorResource());
        }

        pieChart.setPieDataOutside(pieEntries, null, integers);
        // The centre text shows the totalNum passed in, not the sum of the parsed counts.
        numText.setText(totalNum + "");
    }
}
