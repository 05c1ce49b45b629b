/*
 * Extends the line chart with two ready-made setups. setSimpleLineData styles a flat single series
 * and turns titles into multi-row x labels: LineWrapper cuts them, AxisLabelFormatter picks one
 * per x index, LineBreakAxisRenderer draws the rows, and the bottom offset grows with the row
 * count. updateLineData builds a filled cubic curve with a marker on first use, and afterwards
 * only swaps the values of its first data set. The labelSpacingApplied flag is kept across calls
 * so the widening zoom is applied once per chart instance.
 */
package cn.renvetia.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.view.chartview.MarkerView;
import cn.renvetia.view.chartview.MyMarkerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图
 */
public class MyLineChart extends LineChart {

    public MyLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLineChart(Context context) {
        super(context);
    }

    private void configureXAxis() {
        final XAxis xAxis = getXAxis();
        // Minimum 0 and granularity 1 keep ticks on whole x values, which AxisLabelFormatter turns
        // into title indexes.
        xAxis.setAxisMinimum(0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#AAAAAA"));
        xAxis.setDrawGridLines(true);
        xAxis.setGranularity(1f);
        xAxis.setAxisLineColor(Color.parseColor("#BFBFBF"));
        xAxis.setGridColor(Color.parseColor("#232323"));
        xAxis.setGridLineWidth(1f);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
    }

    private void configureLeftAxis() {
        getAxisLeft().setDrawAxisLine(false);
        getAxisLeft().setDrawGridLines(false);
        getAxisLeft().setDrawLabels(true);
        getAxisLeft().setEnabled(true);
        getAxisLeft().setSpaceTop(20f);
        // Color 0 is fully transparent, so left labels are laid out but not visible.
        getAxisLeft().setTextColor(0);
        getAxisLeft().setStartAtZero(true);
    }

    private void configureRightAxis() {
        getAxisRight().setDrawAxisLine(false);
        getAxisRight().setDrawGridLines(false);
        getAxisRight().setDrawLabels(true);
        getAxisRight().setEnabled(true);
        getAxisRight().setSpaceTop(20f);
        // As on the left axis, labels keep their space but draw transparent.
        getAxisRight().setTextColor(0);
    }

    /**
     * Runs at the start of every setSimpleLineData call, so the Y animation replays on each data
     * update.
     */
    public void setupChart() {
        configureXAxis();
        configureLeftAxis();
        configureRightAxis();
        setDescription(null);
        getLegend().setEnabled(false);
        animateY(1000);
        setNoDataText("暂无数据");
        setScaleEnabled(false);
        setDoubleTapToZoomEnabled(false);
    }

    /**
     * 通用折线图
     */
    public void setupInteractiveChart() {
        // Styles the chart for touch highlighting: the marker view is drawn for highlighted
        // entries, while drag, scale and pinch stay off.
        setBackgroundColor(Color.TRANSPARENT);
        getDescription().setEnabled(false);
        setTouchEnabled(true);
        MarkerView mv = new MyMarkerView(getContext(), R.layout.gov_custom_marker_view);
        mv.setChartView(this); // For bounds control
        setMarker(mv); // Set the marker to the chart
        setDrawGridBackground(false);
        setDrawBorders(false);
        // axis
        getAxisLeft().setDrawAxisLine(false);
        getAxisLeft().setDrawLabels(true);
        getAxisLeft().setTextColor(Color.WHITE);
        getAxisRight().setEnabled(false);
        getAxisRight().setDrawAxisLine(false);
        getAxisRight().setDrawGridLines(false);
        getAxisRight().setDrawLabels(false);
        getXAxis().setDrawAxisLine(false);
        getXAxis().setDrawGridLines(false);
        setExtraBottomOffset(0f);

        setDragEnabled(false);
        setScaleEnabled(false);

        setPinchZoom(false);
        Legend l = getLegend();
        l.setEnabled(false);
        animateX(1500);
    }

    /**
     * Set after the first widening zoom and never cleared, so later data with more titles keeps
     * the earlier zoom.
     */
    private boolean labelSpacingApplied;

    /**
     * 单列折线图表
     */
    public void setSimpleLineData(List<Entry> entries, List<String> titles, String unitSuffix) {
        setupChart();
        // With no titles the method stops after styling, leaving any previous data in place.
        if (CommonUtil.isEmptyList(titles)) return;

        LineDataSet set1 = new LineDataSet(entries, "DataSet 1");
        set1.setColor(Color.parseColor("#10AA9A"));
        set1.setLineWidth(2f);

        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setCubicIntensity(1f);

        set1.setValueTextSize(12f);
        set1.setValueTextColor(Color.parseColor("#AAAAAA"));
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setCircleColor(Color.parseColor("#AAAAAA"));
        set1.setDrawFilled(false);

        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighLightColor(Color.parseColor("#8C8C8C"));


        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the data sets

        LineData data = new LineData(dataSets);
        final XAxis xAxis = getXAxis();
        // One label per title; with granularity 1 each lands on its own index.
        xAxis.setLabelCount(titles.size());
        xAxis.setTextSize(12f);
        LineWrapper xLabels = new LineWrapper();
        xAxis.setValueFormatter(new AxisLabelFormatter(xLabels.wrapAll(titles), unitSuffix));//设置自定义x轴刻度显示文字线条折断
        // Needs wrapAll to have run first. It adds 12 units per row, so titles of up to 12
        // characters (3 rows) add 36.
        setExtraBottomOffset(12 * xLabels.getMaxLineCount());//底部为x轴刻度留出空间
        // More than six titles zooms x by count / 6, so 12 titles give 2x and about six labels fit
        // the view. setScaleEnabled(false) only blocks user gestures, not this call.
        if (titles.size() > 6&&!labelSpacingApplied) {
            zoom(titles.size() / 6f, 1f, 0, 0);
            labelSpacingApplied = true;
        }

        // Replaces the default renderer so the "\n" in wrapped titles becomes separate rows; it
        // maps through the left axis transformer.
        LineBreakAxisRenderer renderer = new LineBreakAxisRenderer(getViewPortHandler(), xAxis, getTransformer(YAxis.AxisDependency.LEFT) );
        setXAxisRenderer(renderer);


        // Shows raw float text, so 12 prints as "12.0".
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(value);
            }
        });
        setData(data);
        setVisibility(VISIBLE);

        invalidate();
    }

    /**
     * Titles and unitSuffix only take effect when the first data set is created. Later calls
     * replace the values and notify the chart, keeping the old labels and offset.
     */
    public void updateLineData(List<Entry> list, List<String> titles, String unitSuffix) {
        setupInteractiveChart();
        if (CommonUtil.nonEmptyList(list)) {
            setVisibility(VISIBLE);
        } else {
            // An empty list still falls through, so a reused data set is emptied or an empty one
            // is created.
            setNoDataText("暂无数据");
        }

        LineDataSet set1;
        if (getData() != null && getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) getData().getDataSetByIndex(0);
            set1.setValues(list);
            set1.notifyDataSetChanged();
            getData().notifyDataChanged();
            // Data set, chart data and chart are notified in that order, so each level recomputes
            // its cached ranges from the new values.
            notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(list, "DataSet 1");
            set1.setDrawIcons(false);
            set1.setLineWidth(3f);
            set1.setCircleRadius(5f);
            set1.setDrawCircleHole(true);
            set1.setDrawCircles(false);
            set1.setValueTextSize(12f);
            set1.setDrawFilled(true);
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet,
                               LineDataProvider dataProvider) {
                    // The fill runs from the curve down to the left axis minimum, the bottom of
                    // the plot.
                    return MyLineChart.this.getAxisLeft().getAxisMinimum();
                }
            });

            // Below API 18 a solid black fill is used instead of the gradient drawable.
            if (Utils.getSDKInt() >= 18) {
                // 填充背景只支持18以上
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.gov_fade_blue);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }

            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setDrawValues(false);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setDrawVerticalHighlightIndicator(false);
            set1.setHighLightColor(Color.WHITE);
            // create a data object with the datasets
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets
            LineData data = new LineData(dataSets);
            final XAxis xAxis = getXAxis();
            xAxis.setEnabled(true);
            // Forces exactly one label per title, spread evenly from axis minimum to maximum.
            xAxis.setLabelCount(titles.size(), true);
            xAxis.setTextColor(Color.WHITE);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            LineWrapper lineWrapper = new LineWrapper();
            xAxis.setValueFormatter(new AxisLabelFormatter(lineWrapper.wrapAll(titles),unitSuffix));//设置自定义x轴刻度显示文字
            // Adds 10 units per wrapped row, so 2 rows give 20.
            setExtraBottomOffset(lineWrapper.getMaxLineCount() * 10);//底部为x轴刻度留出空间
            setData(data);
            setVisibility(VISIBLE);
            invalidate();
        }
    }

}
