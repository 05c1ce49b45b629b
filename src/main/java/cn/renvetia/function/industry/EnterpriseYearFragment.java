/*
 * Shows enterprise year data as a chart and a list. An init request fetches the chart data, while
 * the cached list request pages the rows, both through BaseListFragment2 hooks. onListLoaded
 * treats its argument as the chart response and binds it to the same adapter that shows the rows.
 */
package cn.renvetia.function.industry;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.industry.adapter.IndustryAgeAdapter;
import cn.renvetia.model.protocol.industry.IndustryEnterpriseYearChartRequest;
import cn.renvetia.model.protocol.industry.IndustryEnterpriseYearChartResponse;
import cn.renvetia.model.protocol.industry.IndustryEnterpriseYearListRequest;
import cn.renvetia.model.protocol.industry.IndustryEnterpriseYearListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class EnterpriseYearFragment extends BaseListFragment2 {
    private IndustryEnterpriseYearListRequest request;
    /**
     * Kept in a field so onListLoaded can reach the adapter that the base class owns.
     */
    private IndustryAgeAdapter chartAdapter;

    public static EnterpriseYearFragment newInstance() {
        EnterpriseYearFragment fragment = new EnterpriseYearFragment();
        return fragment;
    }

    @Override
    protected RequestContent createInitRequest() {
        // A new chart request is created on each call, unlike the list request, which is cached.
        return new IndustryEnterpriseYearChartRequest();
    }

    @Override
    protected Class<? extends ResponseContent> getInitResponseClass() {
        return IndustryEnterpriseYearChartResponse.class;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        chartAdapter = new IndustryAgeAdapter(getActivity());
        return chartAdapter;
    }

    @Override
    public RequestContent createListRequest() {
        if (request == null) {
            // The list request carries no parameters and is created only once.
            request = new IndustryEnterpriseYearListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return IndustryEnterpriseYearListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        IndustryEnterpriseYearListResponse response = (IndustryEnterpriseYearListResponse) responseContent;
        return response.getList();
    }

    @Override
    protected void onListLoaded(ResponseContent response) {
        // The cast assumes a chart response is passed in; any other response type throws
        // ClassCastException.
        IndustryEnterpriseYearChartResponse chartResponse = (IndustryEnterpriseYearChartResponse) response;
        chartAdapter.bindChart(chartResponse);
    }

}
