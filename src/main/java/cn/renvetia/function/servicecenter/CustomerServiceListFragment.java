/*
 * Lists customer-service records filtered by a status string passed in at creation.
 * BaseListFragment2 calls createListRequest, sends the request, and hands the response to
 * parseList, which returns its list for CustomerServiceListAdapter.
 */
package cn.renvetia.function.servicecenter;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.servicecenter.adapter.CustomerServiceListAdapter;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceListRequest;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

/**
 * 客服中心列表
 */
public class CustomerServiceListFragment extends BaseListFragment2 {

    /**
     * Bundle key under which newInstance stores the status and createListRequest reads it back.
     */
    private static String TYPE_KEY = "type";

    public static CustomerServiceListFragment newInstance(String type) {
        CustomerServiceListFragment fragment = new CustomerServiceListFragment();
        Bundle arg = new Bundle();
        arg.putString(TYPE_KEY, type);
        fragment.setArguments(arg);
        return fragment;
    }


    private CustomerServiceListRequest request;

    private CustomerServiceListResponse response;

    /**
     * Passes straight to the base class with no extra handling.
     */
    @Override
    protected void onRequestSuccess(RequestContent requestContent, ResponseContent responseContent) {
        super.onRequestSuccess(requestContent, responseContent);
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new CustomerServiceListAdapter(getActivity());
    }

    /**
     * Builds a new request on each call, carrying only the status. The arguments must be present,
     * as newInstance sets them.
     */
    @Override
    public RequestContent createListRequest() {
        request = new CustomerServiceListRequest();
        request.setStatus(getArguments().getString(TYPE_KEY));
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return CustomerServiceListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // The latest response is kept in a field, and only its list is returned.
        response = (CustomerServiceListResponse) responseContent;
        return response.getList();
    }
}
