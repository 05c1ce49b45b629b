/*
 * Extends the pie chart with a shared donut style and three ways to load slices into one data set.
 * configurePieChart sets the hole, center text and percent mode. setPieDataWithLabelPosition and
 * setPieDataOutside call it first, while setPieData relies on whatever style is already applied
 * and uses the fixed palette. With percent mode on and PercentFormatter, slices of 30 and 10 are
 * labelled 75 % and 25 %.
 */
package cn.renvetia.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.renvetia.function.industry.adapter.ChartColorPalette;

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

    public void configurePieChart() {
        getDescription().setEnabled(false);
        setExtraOffsets(5f, 10f, 5f, 5f);
        setDragDecelerationFrictionCoef(0.95f);
        // Hole and transparent circle share a radius of 50 percent, so no translucent ring shows
        // around the hole.
        setDrawHoleEnabled(true);
        setHoleRadius(50f);
        setTransparentCircleRadius(50f);
        setDrawCenterText(true);
        setCenterTextColor(Color.parseColor("#333333"));

        // The legend is disabled; the form and spacing below apply only if it is turned back on.
        getLegend().setEnabled(false);
        Legend l = getLegend();
        l.setForm(Legend.LegendForm.SQUARE);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        animateXY(1400, 1400);
        setNoDataText("暂无数据");
        setDrawEntryLabels(false);
        // Slice values are shown as shares of the total rather than raw values.
        setUsePercentValues(true);
    }

    public void setPieData(ArrayList<PieEntry> values, String text) {

        PieDataSet dataSet = new PieDataSet(values, "合集");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(ChartColorPalette.getChartColors());
        dataSet.setValueLinePart1OffsetPercentage(80f);
        dataSet.setValueLinePart1Length(.3f);
        dataSet.setValueLinePart2Length(.6f);
        dataSet.setValueLineColor(Color.GRAY);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(this));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        setData(data);
        // Empty or null text falls back to the no-data message.
        setCenterText(TextUtils.isEmpty(text) ? "暂无数据" : text);
        // Clears any selected slice left from earlier data.
        highlightValues(null);
        invalidate();
    }


    public void setValueInside(boolean isInside) {

    }

    /**
     * isValueInside chooses both placement and color: white text inside slices, gray text on
     * leader lines outside.
     */
    public void setPieDataWithLabelPosition(List<PieEntry> values, boolean isValueInside, List<Integer> colors) {

        configurePieChart();

        // Turns off the center text that configurePieChart enables.
        setDrawCenterText(false);

        PieDataSet dataSet = new PieDataSet(values, null);

        // Slices take colors from the list by index, repeating when there are more slices than
        // colors.
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(this));
        // The leader line starts at 80 percent of the radius, with segment lengths 0.3 and 0.6,
        // and is used for outside placement.
        dataSet.setValueLinePart1OffsetPercentage(80f);
        dataSet.setValueLinePart1Length(.3f);
        dataSet.setValueLinePart2Length(.6f);
        dataSet.setValueLineColor(Color.GRAY);
        data.setDrawValues(true);
        dataSet.setYValuePosition(isValueInside ? PieDataSet.ValuePosition.INSIDE_SLICE : PieDataSet.ValuePosition.OUTSIDE_SLICE);
        data.setValueTextSize(12f);
        data.setValueTextColor(isValueInside ? Color.WHITE : Color.GRAY);

        setData(data);
        invalidate();
        setVisibility(VISIBLE);
    }

    public void setPieDataOutside(List<PieEntry> values, String text, List<Integer> colors) {

        configurePieChart();

        PieDataSet dataSet = new PieDataSet(values, null);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(this));
        dataSet.setValueLinePart1OffsetPercentage(80f);
        dataSet.setValueLinePart1Length(.3f);
        dataSet.setValueLinePart2Length(.6f);
        dataSet.setValueLineColor(Color.GRAY);
        data.setDrawValues(true);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.GRAY);

        setData(data);
        // Empty text keeps the center text already on the chart.
        if (!TextUtils.isEmpty(text)) {
            setCenterText(text);
        }
        notifyDataSetChanged();
        invalidate();
        setVisibility(VISIBLE);
    }

    /**
     * The radius is a percent of the pie radius; the chart redraws at once.
     */
    public void setPieChartHoleRadius(float value) {
        setHoleRadius(value);
        invalidate();
    }

}
