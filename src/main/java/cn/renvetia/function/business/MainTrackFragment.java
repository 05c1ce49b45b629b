/*
 * Shows tracking records for the home screen, optionally narrowed to one tracking method whose id
 * comes from the arguments. It builds one list request and reuses it, and it sets list padding and
 * dividers while creating the adapter. It reloads whenever a TrackAddEvent is posted on the
 * default EventBus during its lifetime.
 */
package cn.renvetia.function.business;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.business.adapter.BusinessTrackInfoAdapter2;
import cn.renvetia.model.entity.eventbus.TrackAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseMainTrackListRequest;
import cn.renvetia.model.protocol.business.EnterpriseMainTrackListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页跟踪情况
 */
public class MainTrackFragment extends BaseListFragment2 {
    private static String ARG_METHOD_ID = "methodId";
    private EnterpriseMainTrackListResponse response;
    private EnterpriseMainTrackListRequest request;

    public static MainTrackFragment newInstance(String methodId) {
        MainTrackFragment fragment = new MainTrackFragment();
        Bundle args = new Bundle();
        args.putString(ARG_METHOD_ID, methodId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Layout spacing and dividers are set during adapter creation, before the list has any
        // rows.
        setListPadding(15, 0, 15,0);
        addDivider(10, 1);
        return new BusinessTrackInfoAdapter2(getActivity());
    }

    @Override
    public RequestContent createListRequest() {
        if (request == null) {
            request = new EnterpriseMainTrackListRequest();
            // Missing arguments are tolerated here. With none, the request is sent without a
            // tracking method.
            if (getArguments() != null) {
                request.setTrackMethod(getArguments().getString(ARG_METHOD_ID));
            }
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return EnterpriseMainTrackListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (EnterpriseMainTrackListResponse) responseContent;
        return response.getList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(TrackAddEvent event) {
        refresh();
    }
}
