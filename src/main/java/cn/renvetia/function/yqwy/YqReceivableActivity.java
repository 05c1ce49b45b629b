/*
 * Shows one year of monthly receivables as a line chart above a list, with arrows that step the
 * year backward or forward. onCreate requests the current year. changeYear moves the shared
 * calendar, updates the year label and the past-year icon, and resends the same request object
 * with the new year. onRequestSuccess fills the chart and the list from the reply, or shows the
 * empty state when the reply has no chart points.
 */
package cn.renvetia.function.yqwy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.utils.StringUtils;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.yqwy.adapter.ReceivableChartAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyReceivableRequest;
import cn.renvetia.model.protocol.yqwy.YqwyReceivableResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.github.mikephil.charting.data.Entry;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.LineChartStatusBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YqReceivableActivity extends BaseYqActivity {
    private LineChartStatusBinding binding;
    /**
     * Holds the selected year; shiftYear moves it, so each arrow tap builds on the previous one.
     */
    Calendar calendar;
    ReceivableChartAdapter chartAdapter;

    //原始年份
    String currentYear;
    //当前选中的年份
    String selectedYear;
    private YqwyReceivableRequest receivableRequest;

    //调整年份
    private String shiftYear(int i) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        if (i != 0) {
            calendar.add(Calendar.YEAR, i);
        }
        return "" + calendar.get(Calendar.YEAR);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, YqReceivableActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_property_receivable_activity);
        calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR) + "";
        selectedYear = currentYear;
        binding.setText(selectedYear);
        binding.barChart.setupInteractiveChart();
        binding.executePendingBindings();
        chartAdapter = new ReceivableChartAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(chartAdapter);

        // This request object is created once and reused by changeYear, which changes only its
        // year.
        receivableRequest = new YqwyReceivableRequest();
        receivableRequest.setYear(selectedYear);
        requestData(receivableRequest, YqwyReceivableResponse.class);
    }

    //年份选择
    public void changeYear(View view) {
        // A view with any other id leaves the year as it is, but the data is still requested
        // again.
        int i = view.getId();
        if (i == R.id.show_up_img) {
            selectedYear = shiftYear(-1);
        } else if (i == R.id.show_next_rl) {
            selectedYear = shiftYear(1);
        }
        // The icon shows only for years before the starting year: one step back shows it, and
        // stepping forward to the starting year or later hides it.
        if (Integer.parseInt(selectedYear) < Integer.parseInt(currentYear)) {
            binding.icon.setVisibility(View.VISIBLE);
        } else {
            binding.icon.setVisibility(View.INVISIBLE);
        }
        binding.setText(selectedYear);
        receivableRequest.setYear(selectedYear);
        requestData(receivableRequest, YqwyReceivableResponse.class);
        binding.executePendingBindings();
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent result) {
        super.onRequestSuccess(request, result);
        if (request instanceof YqwyReceivableRequest && result instanceof YqwyReceivableResponse) {
            YqwyReceivableResponse receivableResponse = (YqwyReceivableResponse) result;
            // A reply without a detail leaves the chart and the list as they were.
            if (receivableResponse.getDetail() == null) {
                return;
            }
            List<String> xVals = new ArrayList<>();
            List<Entry> yVals = new ArrayList<Entry>();
            List<YqwyReceivableResponse.DetailBean.ChartsListBean> chartsList = receivableResponse.getDetail().getChartsList();
            if (CommonUtil.nonEmptyList(chartsList)) {
                for (int index = 0; index < chartsList.size(); index++) {
                    // Point index is the x value and the parsed amount the y value; months are
                    // collected in the same order as the axis labels, so label n belongs to point
                    // n.
                    yVals.add(new Entry(index, Float.parseFloat(receivableResponse.getDetail().getChartsList().get(index).getAmount())));
                    xVals.add(receivableResponse.getDetail().getChartsList().get(index).getMonth());
                }

                binding.barChart.updateLineData(yVals, xVals, "");
                binding.statusView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                chartAdapter.setChartData(receivableResponse.getDetail().ChartsList);
                chartAdapter.notifyDataSetChanged();
            } else {
                // When there are no points, the chart is cleared so it shows its no-data text, the
                // list is hidden, and the status view shows status 1.
                binding.barChart.setVisibility(View.VISIBLE);
                binding.barChart.setNoDataText("暂无数据");
                binding.barChart.setNoDataTextColor(Color.WHITE);
                binding.barChart.clear();
                binding.statusView.setStatus(1);
                binding.recyclerView.setVisibility(View.GONE);
                binding.statusView.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // The "app_title" extra from the launching intent is used as the title; if it is empty,
        // the receivable string resource is used.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.property_receivable) : getIntent().getStringExtra("app_title"));
    }
}
