/*
 * Shows one project's basic info together with its tracking records, based on a
 * BusinessProjectItemVO passed as a parcelable argument. onBeforeCreateView unpacks that item, and
 * both requests read its type and id, so it must run before createInitRequest and
 * createListRequest. The list answer is decoded as EnterpriseProjectBasicInfoResponse. parseList
 * takes the track list from it and toggles the adapter's header chart, and onListLoaded gives the
 * whole response to the adapter to bind the project info. A TrackAddEvent on the default EventBus
 * reloads the list.
 */
package cn.renvetia.function.business;

import android.os.Bundle;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.business.adapter.BusinessTrackRightAdapter;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.model.entity.eventbus.TrackAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoRequest;
import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoResponse;
import cn.renvetia.model.protocol.business.EnterpriseProjectTrackListRequestNew;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProjectInfoTrackFragment extends BaseListFragment2 {

    private EnterpriseProjectBasicInfoResponse basicInfoResponse;
    private EnterpriseProjectBasicInfoRequest basicInfoRequest;
    private EnterpriseProjectTrackListRequestNew trackRequest;
    private static String ARG_VO = "vo";
    BusinessProjectItemVO projectItem;
    /**
     * Set in createAdapter and used by both parseList and onListLoaded, so it must exist before
     * any list response arrives.
     */
    BusinessTrackRightAdapter adapter;
    public static ProjectInfoTrackFragment newInstance(BusinessProjectItemVO vo) {
        ProjectInfoTrackFragment fragment = new ProjectInfoTrackFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_VO, vo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // Reads the parcelable stored by newInstance. A missing argument leaves projectItem null,
        // and both request builders would then throw NullPointerException.
        projectItem = (BusinessProjectItemVO) getArguments().get(ARG_VO);
    }
    @Override
    protected RequestContent createInitRequest() {
        // A new basic-info request is built on each call, unlike the list request, which is
        // cached.
        this.basicInfoRequest = new EnterpriseProjectBasicInfoRequest();
        basicInfoRequest.setProjectType(projectItem.getProjectType());
        basicInfoRequest.setIntentionId(projectItem.getId());
        return basicInfoRequest;
    }

    @Override
    protected Class<? extends ResponseContent> getInitResponseClass() {
        return EnterpriseProjectBasicInfoResponse.class;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
       adapter = new BusinessTrackRightAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        if (trackRequest == null) {
            trackRequest = new EnterpriseProjectTrackListRequestNew();
            trackRequest.setProjectType(projectItem.getProjectType());
            trackRequest.setIntentionId(projectItem.getId());
        }
        return trackRequest;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        // The list call is decoded as the basic-info response type, which is why both parseList
        // and onListLoaded cast to EnterpriseProjectBasicInfoResponse.
        return EnterpriseProjectBasicInfoResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        basicInfoResponse = (EnterpriseProjectBasicInfoResponse) responseContent;

        // A null or empty track list calls refreshHeaderChart, while one or more records hide the
        // chart instead.
        if(CommonUtil.isEmptyList(basicInfoResponse.getTrackInfoList())){
            adapter.refreshHeaderChart();
        }else {
            adapter.hideHeaderChart();
        }

        return basicInfoResponse.getTrackInfoList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // The fragment stays registered until super.onDestroy returns, so an event posted during
        // that call can still reach refresh.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TrackAddEvent event) {
        refresh();
    }

    @Override
    protected void onListLoaded(ResponseContent responseContent) {
        // This is the same response that parseList read. Here the adapter binds the project
        // details for display.
        basicInfoResponse = (EnterpriseProjectBasicInfoResponse) responseContent;
        adapter.bindProjectInfo(basicInfoResponse);
    }
}
