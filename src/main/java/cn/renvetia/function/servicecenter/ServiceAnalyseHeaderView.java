/*
 * Shows a breakdown of service items as a pie chart, with a list of rows for the same items, and
 * switches to an empty view when no item has a non-zero share. showAnalyse does the work in one
 * pass: an item's share text becomes a pie slice only if it parses to a non-zero number, while
 * every item becomes a list row with a colour bar and its count. The constructor looks up the
 * child views once. showAnalyse and showEmpty then toggle the same three views between the chart
 * state and the empty state.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.utils.StringUtils;
import app.ui.helper.NumberFormatter;
import app.ui.helper.TextStyler;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.model.entity.servicecenter.ServiceApplyBean;
import cn.renvetia.model.protocol.servicecenter.ServiceAnalyseResponse;
import cn.renvetia.support.view.histogram.GovHistogramView;
import cn.renvetia.support.view.histogram.HistogramVO;
import cn.renvetia.view.MyPieChart;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.data.PieEntry;
import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 服务分析View头部
 */

public class ServiceAnalyseHeaderView extends LinearLayout {

    private final MyPieChart pieChart;
    private final RecyclerView recyclerView;
    private final LinearLayout centerView;
    private final RelativeLayout emptyView;
    private Context mContext;

    public ServiceAnalyseHeaderView(Context context) {
        this(context, null);
    }

    public ServiceAnalyseHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceAnalyseHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // The layout is attached to this view, so the lookups below search its own children, and
        // their results serve every later call.
        View v = View.inflate(context, R.layout.layout_header_gov_service_analyse, this);
        pieChart = v.findViewById(R.id.my_pie_chart);
        recyclerView = v.findViewById(R.id.recyclerview_analyse);
        centerView = v.findViewById(R.id.ll_center_view);
        emptyView = v.findViewById(R.id.rl_empty);
    }

    public void showAnalyse(List<ServiceAnalyseResponse.ListBean.ItemBean> itemBeans, int total) {

        List<PieEntry> entries = new ArrayList<>();
        // The same three colours reach the pie as a list and reach the first three list rows by
        // item index.
        final Integer[] COLORS = {Color.parseColor("#F3715A"),
                Color.parseColor("#FBAF46"),
                Color.parseColor("#1CC196")};
        List<Integer> colorList = Arrays.asList(COLORS);

        // tv_num is looked up on each call rather than kept in a field, and the null check lets
        // the method run on a layout that lacks that view.
        final TextView tvNum = findViewById(R.id.tv_num);
        if (tvNum != null) {
            tvNum.setText(String.valueOf(total));
        }
        // A new layout manager, and a new adapter below, are installed on each call, so a repeated
        // call replaces the earlier rows instead of adding to them.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<ServiceApplyBean> applyBeanList = new ArrayList<>();
        for (int i = 0; i < itemBeans.size(); i++) {
            ServiceAnalyseResponse.ListBean.ItemBean itemBean = itemBeans.get(i);
            float rate;
            // An empty share text counts as zero, but a non-empty text whose extracted part is not
            // a number makes Float.parseFloat throw NumberFormatException.
            if (StringUtils.isNotEmpty(itemBean.getRadio())) {
                String percentage = NumberFormatter.extractNumeric(itemBean.getRadio());
                rate = Float.parseFloat(percentage);
            } else {
                rate = 0;
            }

            // A zero share is kept out of the pie so it draws no empty slice, but the item still
            // gets its list row.
            if (rate != 0) {
                //只保存非0的数据
                entries.add(new PieEntry(rate, itemBean.getName()));
            }

            int col;
            // Items past the third reuse the first colour: with five items, rows 0 to 2 get the
            // three palette colours and rows 3 and 4 both get #F3715A.
            if (i < 3) {
                col = COLORS[i];
            } else {
                col = Color.parseColor("#F3715A");
            }
            HistogramVO.Builder builder = new HistogramVO.Builder();
            // Every bar is built with the same value of 1.0, so a bar shows only colour and the
            // count text carries the number.
            builder.setValue(1.0);
            builder.setHighlightColor(col);
            HistogramVO vo = builder.build();
            applyBeanList.add(new ServiceApplyBean(itemBean.getValue() + "", itemBean.getName(), vo));
        }
        // The chart and its centre view are shown only if at least one slice survived. Empty or
        // all-zero input gets the same views as showEmpty.
        if (CommonUtil.nonEmptyList(entries)) {
            pieChart.setVisibility(VISIBLE);
            centerView.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
        } else {
            pieChart.setVisibility(GONE);
            centerView.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
        }
        // The pie data is set in both branches, so a hidden chart still holds the current entries,
        // even when that list is empty.
        pieChart.setPieDataWithLabelPosition(entries, true, colorList);
        ServiceAnalyseAdapter analyseAdapter = new ServiceAnalyseAdapter(R.layout.item_service_analy_header_view, applyBeanList);
        recyclerView.setAdapter(analyseAdapter);
    }

    /**
     * 无数据显示pie空白页面
     */
    public void showEmpty() {
        pieChart.setVisibility(GONE);
        centerView.setVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
    }

    /**
     * 数据填充工具
     */
    class ServiceAnalyseAdapter extends BaseQuickAdapter<ServiceApplyBean, BaseViewHolder> {

        public ServiceAnalyseAdapter(int layoutResId, @Nullable List<ServiceApplyBean> data) {
            super(layoutResId, data);
        }

        /**
         * Binds one row: the colour bar from its prebuilt HistogramVO, the count passed through
         * TextStyler in dark grey with the unit "个" appended, and the item name.
         */
        @Override
        protected void convert(@NotNull BaseViewHolder holder, ServiceApplyBean serviceApplyBean) {
            GovHistogramView histogramView = holder.getView(R.id.histogram_view);
            histogramView.setHistogramVO(serviceApplyBean.getHistogramVO());
            holder.setText(R.id.tvCount, TextStyler.buildStyledText(serviceApplyBean.getCount(), Color.parseColor("#333333"), 0, 18, false) + "个");
            holder.setText(R.id.tvName, serviceApplyBean.getName());
        }
    }


}
