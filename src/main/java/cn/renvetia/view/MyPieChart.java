package cn.renvetia.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.renvetia.function.industry.adapter.ChartColorProvider;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.List;

public class MyPieChart extends PieChart {

    public MyPieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPieChart(Context context) {
        super(context);
    }

    /**
     * Shared setup. Both list-based setters call it first, so their own settings below override
     * these defaults.
     */
    public void configurePieChart() {
        getDescription().g(false);
        z(5f, 10f, 5f, 5f);
        setDragDecelerationFrictionCoef(0.95f);
        setDrawHoleEnabled(true);
        setHoleRadius(50f);
        setTransparentCircleRadius(50f);
        setDrawCenterText(true);
        setCenterTextColor(Color.parseColor("#333333"));

        getLegend().g(false);
        Legend l = getLegend();
        l.setForm(Legend.LegendForm.SQUARE);
        l.K(7f);
        l.L(0f);
        l.k(0f);

        i(1400, 1400);
        setNoDataText("暂无数据");
        setDrawEntryLabels(false);
        // Slice values become shares of the total, shown through the PercentFormatter set on each
        // PieData.
        setUsePercentValues(true);
    }

    /**
     * Does not call configurePieChart, so layout and animation come from whatever setup ran
     * before. Empty or null text shows the no-data placeholder in the centre.
     */
    public void setPieData(ArrayList<PieEntry> values, String text) {

        PieDataSet dataSet = new PieDataSet(values, "合集");
        dataSet.g1(3f);
        dataSet.f1(5f);
        dataSet.W0(ChartColorProvider.getChartColors());
        dataSet.j1(80f);
        dataSet.i1(.3f);
        dataSet.k1(.6f);
        dataSet.h1(Color.GRAY);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(this));
        data.w(11f);
        data.v(Color.WHITE);

        setData(data);
        setCenterText(TextUtils.isEmpty(text) ? "暂无数据" : text);
        s(null);
        invalidate();
    }


    public void setValueInside(boolean isInside) {

    }

    public void setPieDataWithLabelPosition(List<PieEntry> values, boolean isValueInside, List<Integer> colors) {

        configurePieChart();

        // Must follow configurePieChart, which turns centre text back on.
        setDrawCenterText(false);

        PieDataSet dataSet = new PieDataSet(values, null);

        dataSet.W0(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(this));
        dataSet.j1(80f);
        dataSet.i1(.3f);
        dataSet.k1(.6f);
        dataSet.h1(Color.GRAY);
        data.t(true);
        dataSet.l1(isValueInside ? PieDataSet.ValuePosition.INSIDE_SLICE : PieDataSet.ValuePosition.OUTSIDE_SLICE);
        data.w(12f);
        // Inside labels are white against the slice colour; outside labels are gray.
        data.v(isValueInside ? Color.WHITE : Color.GRAY);

        setData(data);
        invalidate();
        setVisibility(VISIBLE);
    }

    public void setPieDataOutside(List<PieEntry> values, String text, List<Integer> colors) {

        configurePieChart();

        PieDataSet dataSet = new PieDataSet(values, null);

        dataSet.W0(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(this));
        dataSet.j1(80f);
        dataSet.i1(.3f);
        dataSet.k1(.6f);
        dataSet.h1(Color.GRAY);
        data.t(true);
        dataSet.l1(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        data.w(12f);
        data.v(Color.GRAY);

        setData(data);
        // Null or empty text keeps the centre text from an earlier call.
        if (!TextUtils.isEmpty(text)) {
            setCenterText(text);
        }
        y();
        invalidate();
        setVisibility(VISIBLE);
    }

    public void setPieChartHoleRadius(float value) {
        setHoleRadius(value);
        invalidate();
    }

}
