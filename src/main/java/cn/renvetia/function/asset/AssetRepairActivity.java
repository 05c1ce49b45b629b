/*
 * Shows repair counts by department as a pie chart, with a separate list of repairs below.
 * onCreate sends a chart request and a list request. onRequestSuccess tells the two answers apart
 * by request type. The chart answer is bound to the layout and turned into pie entries. The list
 * answer replaces the adapter's items. goAll opens the full repair list screen.
 */
package cn.renvetia.function.asset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ui.utils.StringUtils;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.asset.adapter.AssetRepairListAdapter;
import cn.renvetia.model.protocol.asset.AssetRepairChartRequest;
import cn.renvetia.model.protocol.asset.AssetRepairChartResponse;
import cn.renvetia.model.protocol.asset.AssetRepairListRequest;
import cn.renvetia.model.protocol.asset.AssetRepairListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.github.mikephil.charting.data.PieEntry;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetRepairChartBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 报修类型统计
 */
public class AssetRepairActivity extends BaseYqActivity {

    private AssetRepairChartBinding binding;
    private AssetRepairChartRequest chartRequest;
    private AssetRepairChartResponse chartResponse;
    private AssetRepairListRequest listRequest;
    private AssetRepairListResponse listResponse;
    private AssetRepairListAdapter listAdapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, AssetRepairActivity.class);
    }

    @Override
    protected void toolBar(YQToolbar toolBar) {
        super.toolBar(toolBar);
        // The title falls back to the repair string resource when the "app_title" extra is missing
        // or empty.
        toolBar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title"))
                ? getString(R.string.asset_main_repair)
                : getIntent().getStringExtra("app_title"));
    }

    public void goAll(View view) {
        startActivity(AssetBaseWrapActivity.createIntent(this, "repair", ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_asset_repair_activity);
        // The pie chart is configured before the chart request is sent, so setupPieChart finds it
        // ready.
        binding.pieChart.configurePieChart();
        chartRequest = new AssetRepairChartRequest();
        listRequest = new AssetRepairListRequest();
        requestData(chartRequest, AssetRepairChartResponse.class);
        requestData(listRequest, AssetRepairListResponse.class);

        binding.executePendingBindings();
        listAdapter = new AssetRepairListAdapter(this);
        binding.listView.setAdapter(listAdapter);

    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // Any response other than the chart one is treated as the repair list.
        if (request instanceof AssetRepairChartRequest) {
            chartResponse = (AssetRepairChartResponse) response;
            binding.setDetail(chartResponse.getDetail());
            setupPieChart(chartResponse.getDetail()
                    .getChartDatas(), chartResponse.getDetail()
                    .getAllTotal());
        } else {
            listResponse = (AssetRepairListResponse) response;
            listAdapter.replaceItems(listResponse.getList());
        }
    }

    /**
     * This builds one pie entry per department whose total is not "0". The value is the total read
     * as a float, and the label is the department. For example, department A with 5 and department
     * B with 0 give the single entry (5, A). A null data list gives an empty chart. The centre
     * text is the overall total above the label.
     */
    private void setupPieChart(List<AssetRepairChartResponse.DetailBean.ChartDatasBean> data, String allTotal) {

        ArrayList<PieEntry> entries = new ArrayList<>();
        if (data == null) {
            //无数据
        } else {
            for (int i = 0; i < data.size(); i++) {
                String totals = "" + data.get(i)
                        .getTotals();
                if (StringUtils.equalsNonEmpty("0", totals)) {
                    //该部门为0个，不展示
                } else {
                    // Float.valueOf throws NumberFormatException if a department's total is not
                    // numeric.
                    entries.add(new PieEntry(Float.valueOf(data.get(i)
                            .getTotals()), data.get(i)
                                    .getUseDept()));
                }

            }
        }//数据
        String chartout = "总数量"; //中间文字
        // An overall total of "12" gives the centre text "12", a newline, then the label. The span
        // covers the characters before the label's first character.
        String diffInfo = allTotal + "\n" + chartout;
        SpannableString ss = new SpannableString(diffInfo);
        // 总数部分字号为 100dip
        ss.setSpan(new AbsoluteSizeSpan(100, true), 0, diffInfo.indexOf("总"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.pieChart.setPieData(entries, ss.toString());

    }

}
