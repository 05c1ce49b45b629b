/*
 * Shows the enterprise follow-up list: one cached EnterpriseFollowUpListRequest is sent, the
 * EnterpriseFollowUpListResponse list is shown through IntimacyAdapter.
 */
package cn.renvetia.function.business;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.business.adapter.IntimacyAdapter;
import cn.renvetia.model.protocol.business.EnterpriseFollowUpListRequest;
import cn.renvetia.model.protocol.business.EnterpriseFollowUpListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

/**
 * 企业界面--企业跟进 Fragment 界面
 *
 */

public class BusinessIntimacyFragment extends BaseListFragment2 {

    /**
     * Created on first use and reused, so every reload sends the same request object.
     */
    private EnterpriseFollowUpListRequest followUpRequest;
    private EnterpriseFollowUpListResponse followUpResponse;

    /**
     * Sets no arguments; the fragment reads none.
     */
    public static BusinessIntimacyFragment newInstance() {
        return new BusinessIntimacyFragment();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new IntimacyAdapter(getActivity());
    }

    @Override
    public RequestContent createListRequest() {
        // Lazy creation means the request carries no fields set here; it is sent with its
        // defaults.
        if (followUpRequest == null) {
            followUpRequest = new EnterpriseFollowUpListRequest();
        }
        return followUpRequest;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        // Must match the type cast in parseList.
        return EnterpriseFollowUpListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        // Keeps the last response; the cast holds because getListResponseClass names this class.
        followUpResponse = (EnterpriseFollowUpListResponse) response;
        return followUpResponse.getList();
    }

    /**
     * Only calls the base implementation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
