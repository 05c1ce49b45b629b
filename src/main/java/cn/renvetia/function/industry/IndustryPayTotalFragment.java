/*
 * Shows one entity's fee totals, with no month navigation. onCreateView builds a TOTAL
 * IndustryPayRequest for the id in the arguments, dated with the current month in yyyy-MM form,
 * sends it and attaches an emphasized list adapter. Reload from the loading mask and
 * pull-to-refresh both resend that same request. onRequestSuccess and onRequestError fill or clear
 * the header, swap the list items, switch the loading mask between its empty, error and hidden
 * states, and stop the refresh spinner.
 */
package cn.renvetia.function.industry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseFragment;
import cn.renvetia.function.industry.adapter.IndustryPayListAdapter;
import cn.renvetia.model.protocol.industry.IndustryPayRequest;
import cn.renvetia.model.protocol.industry.IndustryPayResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryPayBinding2;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 费用一览-详情-合计列表数据<br/>
 */
public class IndustryPayTotalFragment extends BaseFragment {

    private IndustryPayBinding2 binding;
    private IndustryPayRequest request;
    private IndustryPayListAdapter adapter;

    @Override
    protected void onRequestError(RequestContent request, String code, String message) {
        // The header is cleared so old totals are not left on screen next to the error state.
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
        // With no items the mask shows its empty state; otherwise it is hidden to reveal the list.
        if (adapter.getCount() == 0) {
            binding.loadingMaskView.showEmpty();
        } else {
            binding.loadingMaskView.setVisibility(View.GONE);
        }
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater, R.layout.yq_industry_bill_total_fragment, container, false);

        request = new IndustryPayRequest();
        // Missing arguments give an empty eid instead of null.
        request.setEid(getArguments() == null ? "" : getArguments().getString("id"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Date date = new Date();
        // The date is fixed when the view is created, so a reload after the month turns still
        // sends the earlier month.
        request.setDate(simpleDateFormat.format(date));
        request.setType("TOTAL");

        requestData(request, IndustryPayResponse.class);
        adapter = new IndustryPayListAdapter(getActivity());
        adapter.setEmphasized(true);
        binding.listView.setAdapter(adapter);
        binding.listView.setDividerHeight(20);//设置间距

        binding.setRequest(request);

        binding.loadingMaskView.setReloadListener(() -> reloadData());
        // Both refresh paths resend the request without changing any of its fields.
        binding.refreshLayout.setOnRefreshListener(()->refreshData());


        return binding.getRoot();
    }

    private void reloadData() {
        requestData(request, IndustryPayResponse.class);
    }
    private void refreshData() {
        requestData(request, IndustryPayResponse.class);
    }


    public static IndustryPayTotalFragment newInstance(String id) {
        IndustryPayTotalFragment fragment = new IndustryPayTotalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }
}
