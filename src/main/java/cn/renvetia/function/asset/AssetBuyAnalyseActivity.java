/*
 * Shows a purchase analysis as a pie chart plus a list, filtered by month, by year or by no date.
 * onCreate sends the first request for the current month in yyyy-MM form. showDate opens a popup
 * below the title whose rows reach onClick, which reads each row's tag and opens a year or month
 * picker or reloads without a date. onDateSet formats the chosen date according to yearMode,
 * updates the title and re-sends the same request object, and onRequestSuccess renders whatever
 * comes back. The calendar field carries the last chosen date, so each new picker opens on it.
 */
package cn.renvetia.function.asset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ui.utils.StringUtils;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.popup.CommonPopupWindow;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.asset.adapter.BugAnalyseAdapter;
import cn.renvetia.function.industry.adapter.ChartColorPalette;
import cn.renvetia.model.protocol.asset.AssetBuyAnalyseRequest;
import cn.renvetia.model.protocol.asset.AssetBuyAnalyseResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.renvetia.view.MyPieChart;

import com.github.mikephil.charting.data.PieEntry;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PieChartBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 固定资产 -> 采购特征分析页
 */
public class AssetBuyAnalyseActivity extends BaseYqActivity implements OnDateSetListener, View.OnClickListener {

    /**
     * Rebuilt on each year or month choice; only the last built dialog is kept here.
     */
    TimePickerDialog datePicker;

    /**
     * Last date picked in onDateSet; it starts at the current time and seeds the picker's initial
     * position.
     */
    private Calendar calendar = Calendar.getInstance();
    String dateText = "";
    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    /**
     * Set in onClick before a picker opens and read in onDateSet to choose between yearFormat and
     * monthFormat, so it must match the picker type that was shown.
     */
    boolean yearMode = false;
    private CommonPopupWindow popupWindow;
    private LinearLayout filterLayout;

    private AssetBuyAnalyseRequest buyAnalyseRequest;
    private PieChartBinding binding;
    private BugAnalyseAdapter adapter;
    private MyPieChart pieChart;

    /**
     * Each row stores its own label as its tag, which onClick switches on, so the label strings
     * and the case strings must stay identical.
     */
    private TextView createTextView(String text) {
        TextView item = new TextView(this);
        item.setTextColor(getResources().getColor(R.color.yq_while));
        item.setTextSize(16);
        item.setGravity(4);
        item.setHeight((int) getResources().getDimension(R.dimen.yq_tip_normal_height));
        item.setText(text);
        item.setTag(text);
        return item;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, AssetBuyAnalyseActivity.class);
    }


    /**
     * Builds one slice for each item whose totals is not the string "0", parsed with Float.valueOf
     * and labelled with the type name; for totals "3", "0" and "5" the chart gets two slices, 3
     * and 5. The centre text becomes the total, a line break and the label, e.g. "8\n总数量".
     */
    private void setPieChartData(List<AssetBuyAnalyseResponse.DetailBean.DatasListBean> list, String text) {
        ArrayList<PieEntry> values = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!StringUtils.equalsNonEmpty("0", "" + list.get(i).getTotals())) {
                values.add(new PieEntry(Float.valueOf(list.get(i).getTotals()), list.get(i).getTypeName()));
            }
        }
        text = text + "\n" + "总数量";
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new AbsoluteSizeSpan(100, true), 0, text.indexOf("总"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pieChart.setPieData(values, spannableString.toString());
    }

    private AssetBuyAnalyseResponse response;

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // The cast is not checked, so every request this screen sends must be answered with an
        // AssetBuyAnalyseResponse.
        this.response = (AssetBuyAnalyseResponse) response;
        if (this.response == null) {
            return;
        }
        // A "NO" flag keeps the chart visible with placeholder centre text and no slices, and
        // hides the list; any other value, including null, takes the data branch.
        if ("NO".equals(this.response.getDetail().getHaveDatas())) {
            pieChart.setVisibility(View.VISIBLE);
            pieChart.setPieData(null, "暂无数据");
            binding.listView.setVisibility(View.GONE);
        } else {
            pieChart.setVisibility(View.VISIBLE);
            binding.listView.setVisibility(View.VISIBLE);
            // The list gets the items and the palette colours; the chart is filled only when the
            // list is non-null.
            adapter.replaceItems(this.response.getDetail().getDatasList());
            adapter.setColors(ChartColorPalette.getChartColors());
            if (this.response.getDetail().getDatasList() != null) {
                setPieChartData(this.response.getDetail().getDatasList(), this.response.getDetail().getAllTotal() + "");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_asset_bug_analyse_activity);

        pieChart = binding.pieChart;
        pieChart.configurePieChart();

        buyAnalyseRequest = new AssetBuyAnalyseRequest();
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM");
        // The first request uses the current month, in the same yyyy-MM form as monthFormat, so
        // the initial title matches a later month pick.
        String text = simpleDate.format(new Date());
        binding.tvTitle.setText(text);
        buyAnalyseRequest.setDatestr(text);
        requestData(buyAnalyseRequest, AssetBuyAnalyseResponse.class);
        AssetBuyAnalyseActivity that = this;
        adapter = new BugAnalyseAdapter(that);
        binding.listView.setAdapter(adapter);
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.asset_main_buy) : getIntent().getStringExtra("app_title"));
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        Date date = new Date(millseconds);
        // Syncing calendar makes the next picker open on the date just chosen.
        if (calendar != null) {
            calendar.setTime(date);
        }
        // In year mode the request string is only the four-digit year and the title gets a 年
        // suffix; in month mode both hold the year-month text.
        if (yearMode) {
            dateText = yearFormat.format(date);
            binding.tvTitle.setText(dateText + "年");
        } else {
            dateText = monthFormat.format(date);
            binding.tvTitle.setText(dateText);
        }
        buyAnalyseRequest.setDatestr(dateText);
        requestData(buyAnalyseRequest, AssetBuyAnalyseResponse.class);
    }


    public void showDate(View view) {

        // The popup content is built once and reused, while a fresh CommonPopupWindow wraps it on
        // each call.
        if (filterLayout == null) {
            filterLayout = new LinearLayout(this);
            filterLayout.setOrientation(LinearLayout.VERTICAL);
            filterLayout.setBackgroundColor(getResources().getColor(R.color.yq_black_percent50));
            filterLayout.setDividerDrawable(getResources().getDrawable(R.drawable.yq_com_linearlayout_divider_bg));
            filterLayout.setPadding(30, 20, 20, 20);

            TextView all = createTextView("全部");
            TextView year = createTextView("年份");
            TextView month = createTextView("月份");
            all.setOnClickListener(this);
            year.setOnClickListener(this);
            month.setOnClickListener(this);
            filterLayout.addView(all);
            filterLayout.addView(year);
            filterLayout.addView(month);
        }
        CommonPopupWindow.PopupBuilder builder = new CommonPopupWindow.PopupBuilder(this);
        builder.setView(filterLayout);
        builder.setSize(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        builder.setBackgroundDark(false);
        builder.setBackgroundAlpha(0.7f);
        CommonPopupWindow popWindow = builder.build();
        popWindow.showAsDropDown(binding.tvTitle, 0, 20);
        // Kept so onClick can dismiss the popup once a row is chosen.
        this.popupWindow = popWindow;
    }

    @Override
    public void onClick(View v) {
        if (v instanceof TextView) {
            String tag = (String) v.getTag();
            switch (tag) {
                case "月份":
                    yearMode = false;

                    popupWindow.dismiss();
                    TimePickerDialog.Builder timePickerDialogBuilder2 = new TimePickerDialog.Builder();
                    timePickerDialogBuilder2.setType(Type.YEAR_MONTH);
                    // Each picker starts at the last chosen date and is capped at the current
                    // time, so no future month can be picked; the two pickers are shown under
                    // different fragment tags.
                    timePickerDialogBuilder2.setCurrentMillseconds(calendar.getTimeInMillis());
                    timePickerDialogBuilder2.setTitleStringId("月份选择");
                    timePickerDialogBuilder2.setMaxMillseconds(System.currentTimeMillis());
                    timePickerDialogBuilder2.setCyclic(false);
                    timePickerDialogBuilder2.setThemeColor(getResources().getColor(R.color.yq_primary));
                    timePickerDialogBuilder2.setCallBack(this);
                    datePicker = timePickerDialogBuilder2.build();
                    datePicker.show(getSupportFragmentManager(), "year_month");
                    break;
                case "年份":
                    // Year mode is set before the picker opens so that onDateSet formats the
                    // result with yearFormat.
                    yearMode = true;
                    popupWindow.dismiss();
                    TimePickerDialog.Builder timePickerDialogBuilder = new TimePickerDialog.Builder();
                    timePickerDialogBuilder.setType(Type.YEAR);
                    timePickerDialogBuilder.setCurrentMillseconds(calendar.getTimeInMillis());
                    timePickerDialogBuilder.setTitleStringId("年份选择");
                    timePickerDialogBuilder.setMaxMillseconds(System.currentTimeMillis());
                    timePickerDialogBuilder.setCyclic(false);
                    timePickerDialogBuilder.setThemeColor(getResources().getColor(R.color.yq_primary));
                    timePickerDialogBuilder.setCallBack(this);
                    datePicker = timePickerDialogBuilder.build();
                    datePicker.show(getSupportFragmentManager(), "year");
                    break;
                case "全部":
                    popupWindow.dismiss();
                    // Sends the request with an empty date string and titles the page 全部; yearMode
                    // and calendar keep their values.
                    buyAnalyseRequest.setDatestr("");
                    binding.tvTitle.setText("全部");
                    requestData(buyAnalyseRequest, AssetBuyAnalyseResponse.class);
                    break;
            }
        }
    }
}
