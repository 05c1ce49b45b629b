/*
 * Shows service quality levels as both a list and a pie chart built from one response. onCreate
 * sends the request, sets up the list adapter, fills a five-colour palette and styles the chart.
 * onRequestSuccess then hands the level list to the adapter and to drawChart, which makes a slice
 * for each non-zero level and puts the overall total in the chart centre. Slice labels show
 * percentages of the drawn slices, not raw totals.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.databinding.DataBindingUtil;

import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.servicecenter.adapter.QualityAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceQualityRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceQualityResponse;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceQualityActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class ServiceQualityActivity extends BaseYqActivity {
    private ServiceQualityActivityBinding binding;
    private ServiceQualityRequest request;
    private ServiceQualityResponse response;
    private QualityAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, ServiceQualityActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_service_quality_activity);

        request = new ServiceQualityRequest();
        binding.executePendingBindings();
        requestData(request, ServiceQualityResponse.class);
        adapter = new QualityAdapter(this);
        binding.listView.setAdapter(adapter);

        // Slice colours follow level order, and MPAndroidChart repeats the list when there are
        // more than five slices.
        colors.add(Color.parseColor("#f7ae66"));
        colors.add(Color.parseColor("#f2565c"));
        colors.add(Color.parseColor("#3ed56c"));
        colors.add(Color.parseColor("#60ceb9"));
        colors.add(Color.parseColor("#c8e7e3"));

        initChart();
    }

    private void initChart() {
        // An empty no-data text keeps the chart blank until the response arrives.
        binding.pieChart.setNoDataText("");
        // With percent values on, each slice is labelled with its share of the drawn total,
        // formatted by the PercentFormatter set in drawChart.
        binding.pieChart.setUsePercentValues(true);

        // Slices start at 90 degrees rather than the chart's default angle.
        binding.pieChart.setRotationAngle(90);

        binding.pieChart.getLegend().setEnabled(false);
        binding.pieChart.setDrawCenterText(true);
        binding.pieChart.setCenterTextColor(Color.parseColor("#FFFFFF"));
        binding.pieChart.setBackgroundColor(Color.parseColor("#1f2a30"));
        binding.pieChart.setHoleColor(Color.BLACK);
        binding.pieChart.setTransparentCircleColor(Color.parseColor("#333e44"));
        binding.pieChart.setTransparentCircleAlpha(255);
        // A hole of 60 percent of the radius inside a 70 percent circle leaves a band in the ring
        // colour set above.
        binding.pieChart.setHoleRadius(60f);
        binding.pieChart.setTransparentCircleRadius(70f);
        binding.pieChart.getDescription().setEnabled(false);
    }

    public ArrayList<Integer> colors = new ArrayList<>();

    private void drawChart(List<ServiceQualityResponse.DetailBean.LevelListBean> leveList, String str) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < leveList.size(); i++) {
            // Levels whose totals text is "0" by StringUtils.equalsNonEmpty are left out and draw
            // no slice. This if has no braces and governs the whole inner if-else.
            if (!StringUtils.equalsNonEmpty("0", leveList.get(i).getTotals() + ""))
                if (i == leveList.size() - 1) {
                    // The last level is drawn at its total. The percentages shown are computed
                    // from these drawn values. Float.valueOf throws if a total is not numeric.
                    entries.add(new PieEntry(Float.valueOf(leveList.get(i).getTotals()), leveList.get(i).getLevel()));
                } else {
                    entries.add(new PieEntry(Float.valueOf(leveList.get(i).getTotals()), leveList.get(i).getLevel()));
                }
        }

        PieDataSet dataSet = new PieDataSet(entries, "合集");
        // Sets the gap between adjacent slices; selectionShift below is how far a selected slice
        // is pushed out.
        dataSet.setSliceSpace(3f);

        dataSet.setSelectionShift(5f);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(binding.pieChart));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        binding.pieChart.setData(data);
        // The total sits on the first line and is enlarged. For a total of "42", s is "42\n企业总数"
        // and indexOf("企") is 3, so "42\n" gets the 100 dp size while the label keeps the default
        // size.
        String s = str + "\n企业总数";
        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(new AbsoluteSizeSpan(100, true), 0, s.indexOf("企"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.pieChart.setCenterText(spannableString);
        // undo all highlights
        binding.pieChart.highlightValues(null);
        // Redraws with the new data, then animates both axes over 1400 ms.
        binding.pieChart.invalidate();
        binding.pieChart.animateXY(1400, 1400);
    }


    @Override
    protected void onRequestSuccess(RequestContent requestContent, ResponseContent responseContent) {
        super.onRequestSuccess(requestContent, responseContent);
        response = (ServiceQualityResponse) responseContent;
        // getDetail must not be null here, and the same level list feeds both the list adapter and
        // the chart.
        adapter.replaceItems(response.getDetail().getLevelList());
        // The overall total is turned into text for the centre label.
        drawChart(response.getDetail().getLevelList(), response.getDetail().getTotals() + "");

    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        // Falls back to the service quality string when "app_title" is missing or empty.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.service_main_service_quality)
                : getIntent().getStringExtra("app_title"));
    }
}
