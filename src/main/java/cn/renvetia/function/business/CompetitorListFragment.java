/*
 * Lists competitors for one project, identified by a type and an id passed through the fragment
 * arguments. newInstance stores both strings, createListRequest copies them into a request built
 * once, and parseList hands the response's list to CompetitorAdapter. Between onCreate and
 * onDestroy the fragment listens on the default EventBus and reloads the list whenever a
 * CompetitorAddEvent is posted.
 */
package cn.renvetia.function.business;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.business.adapter.CompetitorAdapter;
import cn.renvetia.model.entity.eventbus.CompetitorAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseCompetitorListRequest;
import cn.renvetia.model.protocol.business.EnterpriseCompetitorListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 竞争对手
 */
public class CompetitorListFragment extends BaseListFragment2 {
    private static String ARG_TYPE = "type";
    private static String ARG_ID = "id";

    private EnterpriseCompetitorListRequest request;
    private EnterpriseCompetitorListResponse response;

    /**
     * Arguments travel in a Bundle so they survive the system recreating the fragment. A null type
     * or id is stored and sent unchanged.
     */
    public static  CompetitorListFragment newInstance(String type, String id) {
        CompetitorListFragment fragment = new CompetitorListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE,type);
        args.putString(ARG_ID,id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new CompetitorAdapter(getActivity());
    }

    @Override
    public RequestContent createListRequest() {
        // Because the request is cached, the arguments are read only on the first load, and later
        // refreshes reuse those values.
        if (request == null) {
            request = new EnterpriseCompetitorListRequest();
            request.setProjectType(getArguments().getString(ARG_TYPE));
            request.setIntentionId(getArguments().getString(ARG_ID));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return EnterpriseCompetitorListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (EnterpriseCompetitorListResponse) responseContent;
        return response.getList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration pairs with the unregister in onDestroy. Without that unregister, the
        // default bus would keep holding this fragment after it is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(CompetitorAddEvent event) {
        refresh();
    }
}
