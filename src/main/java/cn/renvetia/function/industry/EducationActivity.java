/*
 * Shows how an enterprise's staff break down by education, as a pie chart with a matching colored
 * list below it. onCreate sends one IndustryEducationRequest for the intent's "id" and sets up the
 * adapter, the chart and the pull-to-refresh. Each successful response fills the list and redraws
 * the chart from the same items, using the total for the centre text. The colors list is shared by
 * the adapter and the chart, so a slice and its list row get the same color at the same index.
 */
package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.industry.adapter.IndustryEducationListAdapter;
import cn.renvetia.model.entity.industry.IndustryEducationVO;
import cn.renvetia.model.protocol.industry.IndustryEducationRequest;
import cn.renvetia.model.protocol.industry.IndustryEducationResponse;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.renvetia.view.MyPieChart;

import com.github.mikephil.charting.data.PieEntry;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.RefreshLoadingBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 教育程度
 */
public class EducationActivity extends BaseYqActivity {

    private RefreshLoadingBinding binding;
    private IndustryEducationRequest request;
    private IndustryEducationResponse response;
    private IndustryEducationListAdapter adapter;
    private MyPieChart pieChart;
    private NoScrollListView listView;
    /**
     * Stops the refresh spinner straight away and then resends the same request, so the spinner
     * does not stay visible while the data reloads.
     */
    private void refreshData(){
        binding.refreshLayout.setRefreshing(false);
        requestData(request, IndustryEducationResponse.class);
    }
    /**
     * Five colors, filled in onCreate. The same list object is given to the adapter and to each
     * pie chart call.
     */
    public ArrayList<Integer> colors = new ArrayList<>();

    public static Intent createIntent(Context context, String eid) {
        Intent intent = new Intent(context, EducationActivity.class);
        intent.putExtra("id", eid);
        return intent;
    }
    /**
     * Makes one slice per item, using the item's content as the value and its title as the label.
     * Each content must be a numeric string, because Float.parseFloat reads it. The total gets
     * "\n人员总数" after it, so a total of 120 shows as "120" above "人员总数" in the chart centre.
     */
    private void drawPieChart(List<IndustryEducationVO> datas, String total) {
        List<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            entries.add(new PieEntry(Float.parseFloat(datas.get(i).getContent()), datas.get(i).getTitle()));
        }
        String totalStr = total + "\n人员总数";
        pieChart.setPieDataOutside(entries,totalStr ,colors);
    }


    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        this.response = (IndustryEducationResponse) response;
        adapter.replaceItems(this.response.getDetail().getList());
        // The total is turned into a string by concatenation, so a null total would show as
        // "null".
        drawPieChart(this.response.getDetail().getList(),(this.response.getDetail().getTotal())+"");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.yq_industry_education_activity);

        this.request = new IndustryEducationRequest();
        this.request.setEid(getIntent().getStringExtra("id"));//id
        // The request is sent before the adapter and chart exist, so the success handler relies on
        // the response arriving after onCreate has finished.
        requestData(request, IndustryEducationResponse.class);




        adapter = new IndustryEducationListAdapter(this);
        colors.add(Color.parseColor("#F3715A"));
        colors.add(Color.parseColor("#FBAF46"));
        colors.add(Color.parseColor("#287DF5"));
        colors.add(Color.parseColor("#0B4495"));
        colors.add(Color.parseColor("#1CC196"));
        // The colors are added before the list is given to the adapter, and they are never changed
        // after that.
        adapter.setColors(colors);
        pieChart = findViewById(R.id.my_pie_chart);
        listView = findViewById(R.id.no_scroll_view);
        pieChart.configurePieChart();
        listView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(()->{
            refreshData();
        });


    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.industry_enterprise_people));
    }

}
