/*
 * A line chart with axes, grid, borders, legend, description, dragging and scaling turned off,
 * showing one white cubic curve with a gradient fill and a MyMarkerView on tap. init sets up the
 * chart's look and attaches the marker. setLineData then either swaps the entries of the existing
 * first data set or, on the first call, builds and styles a new set. Chart-wide settings live in
 * init, and per-curve styling is applied only when the set is first created.
 */
package cn.renvetia.view.chartview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import cn.telvobex.feep.core.common.utils.CommonUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.renvetia.yq_parks.R;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyMPLineChartView extends LineChart implements OnChartValueSelectedListener {

    public MyMPLineChartView(Context context) {
        super(context);
    }

    public MyMPLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyMPLineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // A transparent background lets whatever is behind the view show through the unfilled
        // area.
        setBackgroundColor(Color.TRANSPARENT);
        getDescription().setEnabled(false);
        //可触摸
        setTouchEnabled(true);
        //设置折线图点击选中的时候的提示视图
        MarkerView markerView = new MyMarkerView(getContext(), R.layout.gov_custom_marker_view);
        // Giving the marker this chart lets it clamp its position to the chart's bounds.
        markerView.setChartView(this);  // For bounds control
        setMarker(markerView); // Set the markerView

        //不绘制网格背景
        setDrawGridBackground(false);
        //不显示边框
        setDrawBorders(false);
        //左边Y轴
        getAxisLeft().setEnabled(false);
        getAxisLeft().setDrawAxisLine(false);
        getAxisLeft().setDrawLabels(false);

        //右边Y轴
        getAxisRight().setEnabled(false);
        getAxisRight().setDrawAxisLine(false);
        getAxisRight().setDrawGridLines(false);
        getAxisRight().setDrawLabels(false);

        //X轴
        getXAxis().setEnabled(false);
        getXAxis().setDrawAxisLine(false);
        getXAxis().setDrawGridLines(false);

        float value = 0.0f;
        setExtraBottomOffset(value);

        // Dragging and scaling are off, but touch remains enabled, so a tap can still highlight a
        // value and show the marker.
        setDragEnabled(false);
        setScaleEnabled(false);
        setPinchZoom(false);

        getXAxis().setEnabled(false);

        //图例
        getLegend().setEnabled(false);

        // Runs a 1500 ms animation along the x axis when the chart is set up.
        animateX(1500);
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    public void setLineData(List<Entry> entryList){
        // A non-empty list makes the view visible; an empty or null list only sets the no-data
        // text. In both cases the list is still passed to the data set below.
        if(CommonUtil.nonEmptyList(entryList)){
            setVisibility(VISIBLE);
        }else {
            setNoDataText("暂无数据");
        }
        // 已有数据时只更新第一组数据
        if (getData() != null &&
                getData().getDataSetCount() > 0) {
            // The cast holds because the only set this class creates is a LineDataSet.
            LineDataSet set1 = (LineDataSet) getData().getDataSetByIndex(0);
            set1.setValues(entryList);
            // Notifications go from the set to the chart data to the chart, so each level
            // recomputes its cached bounds from the freshly updated level below it.
            set1.notifyDataSetChanged();
            getData().notifyDataChanged();
            notifyDataSetChanged();
        } else {
            //LineDataSet（）第一个参数List<E extends Entry>   第二个参数是该曲线的描述
            LineDataSet set1 = new LineDataSet(entryList, "DataSet 1");

            set1.setDrawIcons(false);
            set1.setColor(Color.WHITE);
            set1.setCircleColor(Color.parseColor("#F3715A"));
            set1.setLineWidth(3f);
            set1.setCircleRadius(5f);
            set1.setDrawCircleHole(true);
            set1.setDrawCircles(false);
            set1.setValueTextSize(12f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setDrawFilled(true);
            // 以左Y轴的值作为填充位置
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return getAxisLeft().getAxisMinimum();
                }
            });

            // On API 18 and later the fill uses the gradient drawable; below that, a solid black
            // fill is used.
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.gov_fade_blue);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }

            //设置图表贝塞尔曲线样式图
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setDrawValues(false);
            // The library's highlight lines are turned off, and the marker's own dashed line and
            // ring mark the selected point.
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setDrawVerticalHighlightIndicator(false);

            //传入List<ILineDataSet> dataSets
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            //根据list<ILineDataSet> 创建曲线实体类
            LineData data = new LineData(dataSets);
            setData(data);
        }
    }
}
