/*
 * Shows counts for two enterprise groups as two lists and a pie chart, and a two-segment control
 * switches between a ONE and a TWO classification. onCreate builds one
 * IndustryTypeCountsListRequest, sends it, and sets up the segment control, the two list adapters
 * and the chart's look. Choosing the other segment changes type and up, then resends the same
 * request. onRequestSuccess puts the first and second lists into ruleAdapter and limitAdapter and
 * redraws the chart from the totals. goUp and goDown open a detail screen whose key depends on up.
 */
package cn.renvetia.function.industry;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.industry.adapter.IndustryTypeCountsListAdapter;
import cn.renvetia.model.protocol.industry.IndustryTypeCountsListRequest;
import cn.renvetia.model.protocol.industry.IndustryTypeCountsListResponse;
import cn.renvetia.support.view.SegmentView;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.PieData;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.TypeCountsActivityBinding;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 规上规下统计类型<br/>
 */

public class TypeCountsActivity extends BaseYqActivity {

    /**
     * type and up always change together in the segment listener: ONE goes with up = true and TWO
     * with up = false.
     */
    private String type = "ONE";
    private boolean up = true;

    private TypeCountsActivityBinding binding;
    private IndustryTypeCountsListRequest countsRequest;
    private IndustryTypeCountsListAdapter ruleAdapter, limitAdapter;
    private IndustryTypeCountsListResponse response;

    /**
     * Maps a status code string to a background drawable: "1" to "4" each have their own drawable,
     * and any other value gets the same one as "2". A null value throws NullPointerException,
     * because a switch on a String calls methods on it.
     */
    public static Drawable getTypeDrawable(String value) {
        Drawable background;
        switch (value) {
            case "1":
                background = CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_industry_production_bg);
                break;
            case "2":
                background = CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_industry_build_bg);
                break;
            case "3":
                background = CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_industry_prepare_bg);
                break;
            case "4":
                background = CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_industry_stop_bg);
                break;
            default:
                background = CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_industry_build_bg);
                break;
        }
        return background;
    }

    /**
     * Opens the detail screen for the second group: rule_down while the first segment is selected,
     * limit_down while the second is.
     */
    public void goDown(View view) {
        if (up) {
            startActivity(IndustryBaseWrapActivity.createIntent(this, "rule_down"));
        } else {
            startActivity(IndustryBaseWrapActivity.createIntent(this, "limit_down"));
        }
    }

    /**
     * Makes the same choice as goDown for the first group, giving rule_up or limit_up.
     */
    public void goUp(View view) {
        if (up) {
            startActivity(IndustryBaseWrapActivity.createIntent(this, "rule_up"));
        } else {
            startActivity(IndustryBaseWrapActivity.createIntent(this, "limit_up"));
        }
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        this.response = (IndustryTypeCountsListResponse) response;

        // LISTONE fills the upper list and LISTTWO the lower list; both adapters are created in
        // onCreate.
        ruleAdapter.replaceItems(this.response.getDetail().getLISTONE());
        limitAdapter.replaceItems(this.response.getDetail().getLISTTWO());

        // The chart's labels and colors follow the up flag at the moment the response arrives.
        updatePieChart(this.response.getDetail().getTOTALONE(),
                this.response.getDetail().getTOTALTWO(),
                this.response.getDetail().getTOTAL());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.yq_industry_typecount_activity);
        countsRequest = new IndustryTypeCountsListRequest();
        countsRequest.setPerPageNums("2");
        countsRequest.setType(type);
        // Rebinding and executing the pending bindings pushes the request's type to the layout at
        // once, before the data arrives.
        binding.setRequest(countsRequest);
        binding.executePendingBindings();
        requestData(countsRequest, IndustryTypeCountsListResponse.class);
        initSegment();
        ruleAdapter = new IndustryTypeCountsListAdapter(this);
        binding.upList.setAdapter(ruleAdapter);
        limitAdapter = new IndustryTypeCountsListAdapter(this);
        binding.downList.setAdapter(limitAdapter);


        binding.pieChart.setNoDataText("");
        // With percent values on, each slice's label shows its share of the sum of the entries
        // rather than the raw count.
        binding.pieChart.setUsePercentValues(true);
        //指定饼状图起始坐标
        binding.pieChart.setRotationAngle(90);
        //不绘制饼状图的标识
        binding.pieChart.getLegend().setEnabled(false);
        //绘制中心文字
        binding.pieChart.setDrawCenterText(true);
        binding.pieChart.setCenterTextColor(Color.parseColor("#FFFFFF"));
        binding.pieChart.setBackgroundColor(Color.parseColor("#1f2a30"));
        binding.pieChart.setHoleColor(Color.BLACK);
        binding.pieChart.setTransparentCircleColor(Color.parseColor("#333e44"));
        binding.pieChart.setTransparentCircleAlpha(255);
        binding.pieChart.setHoleRadius(60f);
        binding.pieChart.setTransparentCircleRadius(70f);
        //不显示饼状图描述
        binding.pieChart.getDescription().setEnabled(false);

    }

    protected void initSegment() {
        binding.segmentView.setVisibility(View.VISIBLE);
        binding.segmentView.setSegmentText(getString(R.string.industry_type_one), 0);
        binding.segmentView.setSegmentText(getString(R.string.industry_type_two), 1);
        binding.segmentView.setSegmentDefault(0);
        binding.segmentView.setOnSegmentViewClickListener(new SegmentView.OnSegmentClickListener() {
            @Override
            public void onSegmentClick(View view, int index) {
                // A request is sent only when the tapped segment differs from the current type, so
                // tapping the selected segment again does nothing; indexes other than 0 and 1 are
                // ignored.
                boolean isChanged = false;
                switch (index) {
                    case 0:
                        if (!"ONE".equals(type)) {
                            type = "ONE";
                            up = true;
                            isChanged = true;
                        }
                        break;
                    case 1:
                        if (!"TWO".equals(type)) {
                            type = "TWO";
                            up = false;
                            isChanged = true;
                        }
                        break;
                }
                if (isChanged) {
                    countsRequest.setType(type);
                    binding.setRequest(countsRequest);
                    binding.executePendingBindings();
                    requestData(countsRequest, IndustryTypeCountsListResponse.class);
                }
            }
        });
    }

    /**
     * 刷新饼图
     */
    private void updatePieChart(String totalone, String totaltwo, String total) {
        List<PieEntry> yVals1 = new ArrayList<>();
        String one;
        String two;
        if (up) {
            one = "规上";
            two = "规下";
        } else {
            one = "限上";
            two = "限下";
        }
        // A total of zero leaves its slice out and hides its list section. A null total throws
        // NullPointerException, and non-numeric text throws NumberFormatException from
        // Float.valueOf.
        if (Float.valueOf(totalone) != 0) {
            // Slice labels join the group name and the raw total, e.g. 规上 and "30" give 规上30.
            yVals1.add(new PieEntry(Float.valueOf(totalone), one + totalone));
            binding.upLayout.setVisibility(View.VISIBLE);
        } else {
            binding.upLayout.setVisibility(View.GONE);
        }
        if (Float.valueOf(totaltwo) != 0) {
            yVals1.add(new PieEntry(Float.valueOf(totaltwo), two + totaltwo));
            binding.downLayout.setVisibility(View.VISIBLE);
        } else {
            binding.downLayout.setVisibility(View.GONE);
        }
        PieDataSet dataSet = new PieDataSet(yVals1, "合计");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<>();
        //饼图颜色
        if (up) {
            colors.add(Color.rgb(192, 220, 0));
            colors.add(Color.rgb(255, 136, 39));
        } else {
            colors.add(Color.rgb(254, 70, 70));
            colors.add(Color.rgb(237, 186, 45));
        }
        dataSet.setColors(colors);
        // For example, totals 30 and 10 give slices labelled 75 and 25 percent by the
        // PercentFormatter.
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(binding.pieChart));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        binding.pieChart.setData(data);
        // The center shows the total string as sent, above the word 合计; it is not computed from
        // the two slices.
        binding.pieChart.setCenterText(total + "\n合计");
        // Clearing highlights drops any slice selected in the previous data before the chart is
        // redrawn and both axes are animated over 1400 ms.
        binding.pieChart.highlightValues(null);
        binding.pieChart.invalidate();
        binding.pieChart.animateXY(1400, 1400);
    }

}
