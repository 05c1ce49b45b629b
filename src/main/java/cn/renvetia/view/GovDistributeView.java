/*
 * 资金来源分布 view: a RelativeLayout that inflates a layout holding a funnel, a pie chart, a tip text
 * and a year selector. Callers push data into the funnel or pie methods. Tapping the year selector
 * opens a picker dialog that reports back through onDateSet, which updates the shared calendar and
 * the year text and then notifies the YearSelectedListener. The picker needs the FragmentActivity
 * that only the one-argument constructor stores. setType changes both the picker's granularity and
 * the format of the reported text.
 */
package cn.renvetia.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.model.entity.industry.GovDistributeEntity;
import cn.renvetia.support.view.FunnelView;

import com.github.mikephil.charting.data.PieEntry;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import app.ui.helper.NumberFormatter;
import app.ui.utils.ChartColors;
import com.renvetia.yq_parks.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 资金来源分布layout
 */
public class GovDistributeView extends RelativeLayout implements OnDateSetListener {

    private FunnelView funnelView;

    private MyPieChart pieChart;

    private TextView tipText;

    // 年份选择布局
    private LinearLayout yearSelectLayout;

    // 财政资金-年份选择
    private TextView yearText;

    /**
     * Text last shown in yearText, formatted with dateFormat. It starts as the current year.
     */
    private String selectedYear = "";

    /**
     * Set only by the FragmentActivity constructor. When it is null, showYearPicker returns
     * without opening anything.
     */
    private FragmentActivity activity;

    private Type type = Type.YEAR;
    private SimpleDateFormat dateFormat;

    /**
     * Holds the last picked time, and the picker opens at this time.
     */
    private Calendar calendar;

    private YearSelectedListener yearSelectedListener;


    public GovDistributeView(FragmentActivity context) {
        // The chained constructor inflates the layout before this line runs, so activity is still
        // null during inflation.
        this(context, null);
        activity = context;
    }

    public GovDistributeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GovDistributeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as the root attaches the layout, which is why the findViewById calls
        // below succeed.
        inflate(context, R.layout.layout_gov_distribute, this);

        RelativeLayout rlContainer = findViewById(R.id.rlContainer);
        yearSelectLayout = findViewById(R.id.ll_year_select_layout);
        yearText = findViewById(R.id.tv_year);
        funnelView = findViewById(R.id.funnel_view);
        tipText = findViewById(R.id.show_tip);
        pieChart = findViewById(R.id.pie_chart_view);

        yearSelectLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showYearPicker();
            }
        });

        // The initial year text comes from today's date in "yyyy" form, matching the default YEAR
        // type.
        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("yyyy");
        selectedYear = dateFormat.format(new Date());
        yearText.setText(selectedYear);
    }


    // show funnel
    public void showFunnel(ArrayList<String> titles, List<Integer> percents, int tag) {

        funnelView.setText(titles);
        funnelView.setData(percents, tag);

        // A tag of 0 shows the tip text in place of the funnel, and any other tag shows the
        // funnel. The same tag is also handed to the funnel's data.
        tipText.setVisibility(tag == 0 ? View.VISIBLE : View.GONE);
        funnelView.setVisibility(tag == 0 ? View.GONE : View.VISIBLE);
    }

    // show pie
    public void showEntityPieChart(List<GovDistributeEntity> cashes, String center) {
        List<PieEntry> pieData = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        // Entries whose extracted number is empty or zero are dropped. Colours are taken by the
        // original index i, so each item keeps its own colour: if item 1 is dropped, items 0 and 2
        // still get colours 0 and 2. Items past the palette size get no colour, so colors can end
        // up shorter than pieData.
        for (int i = 0; i < cashes.size(); i++) {
            String content = NumberFormatter.extractNumeric(cashes.get(i).getContent());
            if (!TextUtils.isEmpty(content) && Float.parseFloat(content) != 0) {
                pieData.add(new PieEntry(Float.parseFloat(content), cashes.get(i).getTitle()));
                if (i < ChartColors.colors.size()) {
                    colors.add(ChartColors.colors.get(i));
                }
            }
        }

        // The placeholder text replaces the centre only when no centre text was given and no slice
        // survived. A non-empty centre is kept even when the chart is empty.
        if (TextUtils.isEmpty(center) && CommonUtil.isEmptyList(pieData)) {
            center = "暂无数据";
        }

        pieChart.setPieDataOutside(pieData, center, colors);
    }

    public void showPieEntries(List<PieEntry> pieData, String centerText) {
        // The entries are used as given, with the whole palette.
        pieChart.setPieDataOutside(pieData, centerText, ChartColors.colors);
    }

    public void showRadioPieChart(List<GovDistributeEntity> cashes, String center) {
        List<Integer> colorArray = new ArrayList<>();
        List<PieEntry> pieData = new ArrayList<>();
        for (int i = 0; i < cashes.size(); i++) {
            String content = NumberFormatter.extractNumeric(cashes.get(i).getContent());
            // Slices are sized by getRadio rather than by the content value. Content must still be
            // non-empty, and a zero radio is skipped.
            if (!TextUtils.isEmpty(content) && cashes.get(i).getRadio() != 0) {
                pieData.add(new PieEntry(cashes.get(i).getRadio(), cashes.get(i).getTitle()));
                if (i < ChartColors.colors.size()) {
                    colorArray.add(ChartColors.colors.get(i));
                }
            }
        }

        if (TextUtils.isEmpty(center) && CommonUtil.isEmptyList(pieData)) {
            center = "暂无数据";
        }

        pieChart.setPieDataOutside(pieData, center, colorArray);
    }

    // show year select
    public void showYearSelect() {
        yearSelectLayout.setVisibility(VISIBLE);
    }

    // gov cash show year picker
    public void showYearPicker() {
        // The dialog is shown through the activity's fragment manager, so nothing opens without a
        // live activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        Calendar calendarMin = Calendar.getInstance();
        // Only the year is changed here; month, day and time come from now.
        calendarMin.set(Calendar.YEAR, 2010);

        Calendar calendarMax = Calendar.getInstance();
        // The upper bound is 2025, or the current year if that is later.
        calendarMax.set(Calendar.YEAR, Math.max(2025, calendarMax.get(Calendar.YEAR)));

        com.jzxiang.pickerview.TimePickerDialog.Builder dialogBuilder = new com.jzxiang.pickerview.TimePickerDialog.Builder();
        dialogBuilder.setCurrentMillseconds(calendar.getTimeInMillis());
        dialogBuilder.setType(type);
        dialogBuilder.setTitleStringId("年份选择");
        dialogBuilder.setMinMillseconds(calendarMin.getTimeInMillis());
        dialogBuilder.setMaxMillseconds(calendarMax.getTimeInMillis());
        dialogBuilder.setCyclic(false);
        dialogBuilder.setThemeColor(ContextCompat.getColor(activity, R.color.yq_primary));
        // The chosen time comes back through onDateSet on this view.
        dialogBuilder.setCallBack(this);

        dialogBuilder.build().show(activity.getSupportFragmentManager(), "year_month");
    }

    // show noData
    public void showNoData() {
        // Only the tip text is shown here; the funnel and chart keep their current visibility.
        tipText.setVisibility(View.VISIBLE);
        tipText.setText("暂无数据");
    }

    //yearSelected
    public interface YearSelectedListener {
        /**
         * Receives the text produced by dateFormat, which is "yyyy" by default or "yyyy-MM" after
         * setType(Type.YEAR_MONTH).
         */
        void onYearSelected(String year);
    }

    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog timePickerView, long millseconds) {
        Date now = new Date(millseconds);
        if (calendar != null) {
            calendar.setTime(now);
        }
        // Formatted with whichever pattern setType last installed.
        selectedYear = dateFormat.format(now);
        yearText.setText(selectedYear);
        if (null != yearSelectedListener) {
            yearSelectedListener.onYearSelected(selectedYear);
        }
    }

    /**
     * Only YEAR_MONTH swaps the pattern, and any other type leaves dateFormat unchanged. The year
     * text already on screen keeps its old form until the next pick.
     */
    public void setType(Type type) {
        this.type = type;
        if (type == Type.YEAR_MONTH) {
            dateFormat = new SimpleDateFormat("yyyy-MM");
        }
        invalidate();
    }

    /**
     * Passing null stops the notifications from onDateSet.
     */
    public void setYearSelectedListener(YearSelectedListener yearSelectedListener) {
        this.yearSelectedListener = yearSelectedListener;
    }
}
