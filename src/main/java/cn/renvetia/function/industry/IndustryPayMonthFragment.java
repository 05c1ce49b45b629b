/*
 * Shows one entity's fees for a single month, with buttons to step to the previous or next month.
 * onCreateView builds one MONTHLY IndustryPayRequest for the id in the arguments, sends it and
 * wires the controls. Reload, pull-to-refresh and month changes all resend that same request
 * object, and the month steps change its date first. calendar and currentMonth hold the shown
 * month and are advanced together through formatMonth. onRequestSuccess and onRequestError update
 * the header, the list, the loading mask and the refresh spinner.
 */
package cn.renvetia.function.industry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.databinding.DataBindingUtil;

import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseFragment;
import cn.renvetia.function.industry.adapter.IndustryPayMonthListAdapter;
import cn.renvetia.model.protocol.industry.IndustryPayRequest;
import cn.renvetia.model.protocol.industry.IndustryPayResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryPayMonthBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 费用一览-详情-按月列表数据<br/>
 */
public class IndustryPayMonthFragment extends BaseFragment {

    private IndustryPayMonthBinding binding;
    private IndustryPayRequest request;
    private IndustryPayMonthListAdapter adapter;
    private String currentMonth;//当前显示月份：yyyy-MM格式
    private Calendar calendar;//当前显示月份对应的日历


    @Override
    protected void onRequestError(RequestContent request, String code, String message) {
        super.onRequestError(request, code, message);
        binding.setHeadData(null);
        binding.loadingMaskView.showError();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        IndustryPayResponse payResponse = (IndustryPayResponse) response;


        //设置数据到adapter
        binding.setHeadData(payResponse.getDetail().getHeadDatas());
        adapter.replaceItems(payResponse.getDetail().getListDatas());
        // An empty month shows the mask's empty state; otherwise the mask is hidden so the list is
        // visible.
        if (adapter.getCount() == 0) {
            binding.loadingMaskView.showEmpty();
        } else {
            binding.loadingMaskView.setVisibility(View.GONE);
        }
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.yq_industry_bill_month_fragment, container, false);

        request = new IndustryPayRequest();
        // Without arguments the eid is an empty string rather than null.
        request.setEid(getArguments() == null ? "" : getArguments().getString("id"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-mm");
        Date date = new Date();
        request.setDate(simpleDateFormat.format(date));
        request.setType("MONTHLY");
        // currentMonth lives on the fragment, not on the view, so if the view is rebuilt the
        // chosen month is kept instead of resetting to the current month.
        if (StringUtils.isEmpty(currentMonth)) {
            currentMonth = formatMonth(0);
        }
        // This replaces the date set a few lines above, so the month actually requested is
        // currentMonth in yyyy-MM form.
        request.setDate(currentMonth);
        requestData(request, IndustryPayResponse.class);
        adapter = new IndustryPayMonthListAdapter(getActivity());
        binding.listView.setAdapter(adapter);
        binding.listView.setDividerHeight(20);//设置间距

        binding.setRequest(request);
        binding.totalText.setText(currentMonth == null ? "" : currentMonth + "月费用总计");

        binding.loadingMaskView.setReloadListener(() -> reloadData());
        binding.refreshLayout.setOnRefreshListener(() -> refreshData());
        binding.prevButton.setOnClickListener(this::onPrevClick);
        binding.nextButton.setOnClickListener(this::onNextClick);

        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh stays enabled when the list has no children, and otherwise only
                // while the first item is visible and flush with the top. Scrolling even a few
                // pixels gives the first child a negative top and disables refresh, so the gesture
                // scrolls the list instead.
                boolean enable = true;
                if (binding.listView != null && binding.listView.getChildCount() > 0) {
                    // 检查ListView是否在顶部
                    boolean firstItemVisible = binding.listView.getFirstVisiblePosition() == 0;
                    boolean topOfFirstItemVisible = binding.listView.getChildAt(0).getTop() == 0;
                    enable = firstItemVisible && topOfFirstItemVisible;
                    FELog.d("TAG", "哈哈哈：" + firstItemVisible + " >> " + binding.listView.getChildAt(0).getTop());
                }
                binding.refreshLayout.setEnabled(enable);
            }
        });
        return binding.getRoot();
    }

    private void reloadData() {
        requestData(request, IndustryPayResponse.class);
    }

    private void refreshData() {
        requestData(request, IndustryPayResponse.class);
    }

    private void onPrevClick(View view) {
        loadPreviousMonth();
    }

    private void onNextClick(View view) {
        loadNextMonth();
    }

    /**
     * Offset 0 only formats the calendar's current month. Any other offset moves the shared
     * calendar permanently before formatting, and Calendar.add carries over into the year, so from
     * January an offset of -1 yields December of the previous year.
     */
    private String formatMonth(int offset) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        if (offset != 0) {
            calendar.add(Calendar.MONTH, offset);
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        return dateFormat.format(calendar.getTime());
    }

    /**
     * No upper or lower limit is applied: each click moves one month and sends a new request with
     * the updated date.
     */
    private void loadNextMonth() {
        currentMonth = formatMonth(1);
        request.setDate(currentMonth);
        binding.totalText.setText(currentMonth == null ? "" : currentMonth + "月费用总计");
        requestData(request, IndustryPayResponse.class);
    }

    private void loadPreviousMonth() {
        currentMonth = formatMonth(-1);
        request.setDate(currentMonth);
        binding.totalText.setText(currentMonth == null ? "" : currentMonth + "月费用总计");
        requestData(request, IndustryPayResponse.class);
    }

    public static IndustryPayMonthFragment newInstance(String id) {
        IndustryPayMonthFragment fragment = new IndustryPayMonthFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

}
