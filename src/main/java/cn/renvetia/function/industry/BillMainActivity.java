/*
 * Shows an enterprise's cost figures as a header block plus an emphasized list, in either a total
 * view or a single-month view chosen from a two-segment toolbar control. onCreate builds one
 * IndustryPayRequest with the intent's "id", the current month and type "TOTAL", then sends it.
 * Later segment clicks change that same request object and send it again. onRequestSuccess and
 * onRequestError fill the header, list and loading mask from the result. The request is sent
 * before the adapter is created, so the success handler relies on the response arriving after
 * onCreate has finished.
 */
package cn.renvetia.function.industry;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.industry.adapter.IndustryPayListAdapter;
import cn.renvetia.model.protocol.industry.IndustryPayRequest;
import cn.renvetia.model.protocol.industry.IndustryPayResponse;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.SegmentView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryPayBinding5;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 成本费用
 */
public class BillMainActivity extends BaseYqActivity {

    /**
     * Filled from each response's list data; its item count decides whether the empty state is
     * shown.
     */
    private IndustryPayListAdapter adapter;
    /**
     * Remembers the segment currently shown, so a click on the segment that is already active is
     * ignored.
     */
    private int segmentIndex = 0; // 0表示总计 1表示逐月

    /**
     * Created on the first formatMonth call and kept, so any non-zero offset adds to all later
     * results.
     */
    private Calendar calendar;
    /**
     * The month used by the monthly view as "yyyy-MM"; it is set on the first switch to that view
     * and then reused.
     */
    private String selectedMonth;


    /**
     * The one request object shared by onCreate, the reload listener and the segment clicks; each
     * of them changes and resends it.
     */
    private IndustryPayRequest industryPayRequest;
    private IndustryPayResponse response;

    private IndustryPayBinding5 binding;

    /**
     * Returns the calendar's month as "yyyy-MM", after first moving it by offset months; an offset
     * of 0 leaves it unchanged, and the only call here passes 0.
     */
    private String formatMonth(int offset) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        if (offset != 0) {
            calendar.add(Calendar.MONTH, offset);
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(calendar.getTime());

    }

    @Override
    protected void onRequestError(RequestContent request, String errorCode, String message) {
        super.onRequestError(request, errorCode, message);

        // Clears the header binding so figures from an earlier successful load are not left on
        // screen beside the error state.
        binding.setHeadData(null);
        // 请求失败, 显示加载失败
        binding.loadingMask.showError();
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        this.response = (IndustryPayResponse) response;

        // The header and the list are both read from the response's detail object.
        binding.setHeadData(this.response.getDetail().getHeadDatas());
        adapter.replaceItems(this.response.getDetail().getListDatas());

        // An empty list shows the mask's empty state; otherwise the mask is hidden so the list can
        // be seen.
        if (adapter.getCount() == 0) {
            binding.loadingMask.showEmpty();
        } else {
            binding.loadingMask.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initToolbar, because the segment listener that initToolbar
        // sets up writes to the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.yq_industry_bill_main_activity);
        super.initToolbar();

        industryPayRequest = new IndustryPayRequest();
        industryPayRequest.setEid(getIntent().getStringExtra("id"));
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // The monthly view later replaces this date with selectedMonth. The total view keeps
        // whatever date was last set.
        industryPayRequest.setDate(formatter.format(curDate));
        industryPayRequest.setType("TOTAL");

        requestData(industryPayRequest, IndustryPayResponse.class);

        adapter = new IndustryPayListAdapter(this);
        adapter.setEmphasized(true);
        binding.listView.setAdapter(adapter);
        // Padding is 15dp on the left, top and right, and 0 at the bottom.
        binding.listView.setPadding(PixelUtil.dipToPx(15), PixelUtil.dipToPx(15)
                , PixelUtil.dipToPx(15), PixelUtil.dipToPx(0));
        binding.listView.setDividerHeight(20);
        binding.setPayRequest(this.industryPayRequest);
        // The reload button resends the shared request, so it repeats the current view type and
        // month.
        binding.loadingMask.setReloadListener(new LoadingMaskView.ReloadListener() {
            @Override
            public void onReload() {
                requestData(industryPayRequest, IndustryPayResponse.class);
            }
        });

        binding.executePendingBindings();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setDarkMode(this);
        toolbar.setTitle(getString(R.string.industry_module));
        toolbar.setBackgroundColor(getResources().getColor(R.color.yq_blue_toolbar));
        // Index 0 is the total view and index 1 the monthly view; 0 is passed as the segment that
        // starts selected.
        toolbar.showSegmentView(getString(R.string.industry_pay_total), getString(R.string.industry_pay_month), 0);
        toolbar.setSegmentViewClick(new SegmentView.OnSegmentClickListener() {
            @Override
            public void onSegmentClick(View view, int index) {
                if (segmentIndex == index) {
                    return;
                } else {
                    // Switching to the total view changes only the type. The date stays as it was,
                    // including a month set while the monthly view was active.
                    if (index == 0) {
                        segmentIndex = 0;
                        industryPayRequest.setType("TOTAL");
                        binding.setPayRequest(industryPayRequest);
                        binding.executePendingBindings();
                    } else {
                        segmentIndex = 1;
                        industryPayRequest.setType("MONTHLY");
                        if (StringUtils.isEmpty(selectedMonth)) {
                            selectedMonth = formatMonth(0);
                        }
                        industryPayRequest.setDate(selectedMonth);
                        binding.setPayRequest(industryPayRequest);
                        binding.executePendingBindings();

                        // Turns "yyyy-MM" into a caption by replacing the dash with 年 and adding
                        // 月费用总计, giving yyyy年MM月费用总计.
                        binding.textValueA.setText(selectedMonth.replace('-', '年') + "月费用总计");
                    }

                    // Reached only when the selected segment has really changed. The new type is
                    // fetched with the same shared request.
                    requestData(industryPayRequest, IndustryPayResponse.class);
                }
            }
        });
    }

}
