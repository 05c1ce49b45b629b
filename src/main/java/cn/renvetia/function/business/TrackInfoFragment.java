/*
 * Lists tracking records for one project and one tracking method. The project id, project type and
 * method id come from the arguments and are fixed into a request built on the first load.
 * TrackMethodFragment creates one of these per method tab. Each instance reloads on any
 * TrackAddEvent from the default EventBus.
 */
package cn.renvetia.function.business;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.business.adapter.BusinessTrackInfoAdapter;
import cn.renvetia.model.entity.eventbus.TrackAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseTrackInfoListRequest;
import cn.renvetia.model.protocol.business.EnterpriseTrackInfoListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TrackInfoFragment extends BaseListFragment2 {
    private static String ARG_TYPE = "type";
    private static String ARG_ID = "id";
    private static String ARG_METHOD_ID = "methodId";
    private EnterpriseTrackInfoListResponse response;
    private EnterpriseTrackInfoListRequest request;

    /**
     * The parameters run id first, then type, while the bundle is written type first. Callers must
     * pass the id first, as TrackMethodFragment does with vo.getId().
     */
    public static TrackInfoFragment newInstance(String id,String type, String methodId) {
        TrackInfoFragment fragment = new TrackInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE,type);
        args.putString(ARG_ID,id);
        args.putString(ARG_METHOD_ID,methodId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new BusinessTrackInfoAdapter(getActivity());
    }

    @Override
    public RequestContent createListRequest() {
        // Cached after the first build, so every refresh keeps the same id, type and method.
        if (request == null) {
            request = new EnterpriseTrackInfoListRequest();
            request.setIntentionId(getArguments().getString(ARG_ID));
            request.setProjectType(getArguments().getString(ARG_TYPE));
            request.setTrackMethod(getArguments().getString(ARG_METHOD_ID));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return EnterpriseTrackInfoListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (EnterpriseTrackInfoListResponse) responseContent;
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
