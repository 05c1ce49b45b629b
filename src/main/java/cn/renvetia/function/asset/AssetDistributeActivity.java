/*
 * Shows assets by using department as a pie chart with a matching list. onCreate sends one
 * AssetDistributeRequest with an empty year string, sets up the list adapter and configures the
 * chart. onRequestSuccess fills the list when the response has a data list, and fills the chart
 * when it also has a total.
 */
package cn.renvetia.function.asset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import androidx.databinding.DataBindingUtil;

import app.ui.utils.StringUtils;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.asset.adapter.DistributeAdapter;
import cn.renvetia.model.protocol.asset.AssetDistributeRequest;
import cn.renvetia.model.protocol.asset.AssetDistributeResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.github.mikephil.charting.data.PieEntry;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PieChartListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 固定资产 -> 部门分布页
 */
public class AssetDistributeActivity extends BaseYqActivity {

    private AssetDistributeRequest distributeRequest;
    private PieChartListBinding binding;
    private DistributeAdapter adapter;

    private AssetDistributeResponse response;

    public static Intent createIntent(Context context) {
        return new Intent(context, AssetDistributeActivity.class);
    }

    /**
     * Adds one slice for each department whose totals is not the string "0", labelled with
     * useDept; totals "4", "0" and "6" give two slices. The centre text is the total, a line break
     * and 总数量, e.g. "10\n总数量".
     */
    private void setPieChartData(List<AssetDistributeResponse.DetailBean.DatasListBean> list, String total) {
        ArrayList<PieEntry> values = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!StringUtils.equalsNonEmpty("0", "" + list.get(i).getTotals())) {
                values.add(new PieEntry(Float.valueOf(list.get(i).getTotals()), list.get(i).getUseDept()));
            }
        }
        total = total + "\n" + "总数量";
        SpannableString s = new SpannableString(total);
        s.setSpan(new AbsoluteSizeSpan(100, true), 0, total.indexOf("总"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.pieChart.setPieData(values, s.toString());
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // The cast assumes every response here answers the one distribute request; a null detail
        // or list leaves both views unchanged.
        this.response = (AssetDistributeResponse) response;
        if (this.response.getDetail() != null && this.response.getDetail().getDatasList() != null) {
            adapter.replaceItems(this.response.getDetail().getDatasList());
        }
        // The chart needs the total as well as the list, so a response with items but no total
        // updates only the list.
        if (this.response.getDetail() != null && this.response.getDetail().getDatasList() != null && this.response.getDetail().getAllTotal() != null) {
            setPieChartData(this.response.getDetail().getDatasList(), this.response.getDetail().getAllTotal() + "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_asset_distribute_activity);
        distributeRequest = new AssetDistributeRequest();
        this.distributeRequest.setYearstr("");
        requestData(distributeRequest, AssetDistributeResponse.class);
        adapter = new DistributeAdapter(AssetDistributeActivity.this);
        binding.listView.setAdapter(adapter);
        binding.pieChart.configurePieChart();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // A non-empty app_title extra replaces the default title.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.asset_main_distribute) : getIntent().getStringExtra("app_title"));
    }
}
