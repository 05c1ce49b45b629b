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

import d.d.a.a.c.d_2;
import d.d.a.a.e.a.g;
import d.d.a.a.e.b.f;
import d.d.a.a.h.i;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart with grid, borders, legend, description, dragging and zooming turned off; touching a
 * point shows MyMarkerView.
 */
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
    protected void t() {
        // The parent setup runs first, so the settings below take effect after it.
        super.t();
        setBackgroundColor(Color.TRANSPARENT);
        getDescription().g(false);
        //可触摸
        setTouchEnabled(true);
        //设置折线图点击选中的时候的提示视图
        MarkerView markerView = new MyMarkerView(getContext(), R.layout.gov_custom_marker_view);
        // The marker holds the chart weakly and uses its size to keep itself inside the chart.
        markerView.setChartView(this);  // For bounds control
        setMarker(markerView); // Set the markerView

        //不绘制网格背景
        setDrawGridBackground(false);
        //不显示边框
        setDrawBorders(false);
        //左边Y轴
        getAxisLeft().g(false);
        getAxisLeft().L(false);
        getAxisLeft().N(false);

        //右边Y轴
        getAxisRight().g(false);
        getAxisRight().L(false);
        getAxisRight().M(false);
        getAxisRight().N(false);

        //X轴
        getXAxis().g(false);
        getXAxis().L(false);
        getXAxis().M(false);

        float value = 0.0f;
        setExtraBottomOffset(value);

        setDragEnabled(false);
        setScaleEnabled(false);
        setPinchZoom(false);

        getXAxis().g(false);

        //图例
        getLegend().g(false);

        h(1500);
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onValueSelected(Entry e, d.d.a.a.d.d_2 h) {

    }

    public void setLineData(List<Entry> entryList){
        // A non-empty list makes the view visible; an empty list does not hide it, it only sets
        // the no-data text.
        if(CommonUtil.nonEmptyList(entryList)){
            setVisibility(VISIBLE);
        }else {
            setNoDataText("暂无数据");
        }
        // 已有数据时只更新第一组数据
        if (getData() != null &&
                ((LineData) getData()).f() > 0) {
            LineDataSet set1 = (LineDataSet) ((LineData) getData()).e(0);
            set1.c1(entryList);
            set1.T0();
            ((LineData) getData()).s();
            y();
        } else {
            //LineDataSet（）第一个参数List<E extends Entry>   第二个参数是该曲线的描述
            LineDataSet set1 = new LineDataSet(entryList, "DataSet 1");

            set1.X0(false);
            set1.V0(Color.WHITE);
            set1.n1(Color.parseColor("#F3715A"));
            set1.l1(3f);
            set1.o1(5f);
            set1.q1(true);
            set1.r1(false);
            set1.j0(12f);
            set1.f1(10f, 5f, 0f);
            set1.i1(true);
            // 以左Y轴的值作为填充位置
            set1.s1(new d_2() {
                @Override
                public float a(f dataSet, g dataProvider) {
                    return getAxisLeft().q();
                }
            });

            if (i.u() >= 18) {
                Drawable drawable = ContextCompat.d(getContext(), R.drawable.gov_fade_blue);
                set1.k1(drawable);
            } else {
                // Without the drawable a solid black fill colour is used.
                set1.j1(Color.BLACK);
            }

            //设置图表贝塞尔曲线样式图
            set1.t1(LineDataSet.Mode.CUBIC_BEZIER);
            set1.H0(false);
            set1.g1(false);
            set1.h1(false);

            //传入List<f> dataSets
            List<f> dataSets = new ArrayList<>();
            dataSets.add(set1);
            //根据list<f> 创建曲线实体类
            LineData data = new LineData(dataSets);
            // Data is created only on the first call; later calls take the update branch above.
            setData(data);
        }
    }
}
