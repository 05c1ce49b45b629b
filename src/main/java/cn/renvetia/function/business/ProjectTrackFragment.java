/*
 * Shows a project's tracking records plus its basic info, using a BusinessProjectItemVO and an
 * isCenter flag from the arguments. onBeforeCreateView unpacks the item for the init request.
 * createListRequest reads the arguments itself and builds the track list request once, choosing
 * its source by the flag. parseList reads the list from an EnterpriseProjectTrackListResponse.
 * onListLoaded casts its response to EnterpriseProjectBasicInfoResponse and hands it to the
 * adapter to bind the project details. A TrackAddEvent on the default EventBus reloads the list
 * while the fragment is alive.
 */
package cn.renvetia.function.business;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.business.adapter.BusinessTrackRightAdapter;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.model.entity.business.BusinessTrackVO;
import cn.renvetia.model.entity.eventbus.TrackAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoRequest;
import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoResponse;
import cn.renvetia.model.protocol.business.EnterpriseProjectTrackListRequest;
import cn.renvetia.model.protocol.business.EnterpriseProjectTrackListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 项目屏幕
 */
public class ProjectTrackFragment extends BaseListFragment2 {
    /**
     * This key is read in createListRequest when isCenter is false, but newInstance never stores
     * it; without it the request is built from ARG_VO.
     */
    private static String ARG_ITEM = "item";
    private static String ARG_VO = "vo";
    private static String ARG_IS_CENTER ="isCenter";
    private EnterpriseProjectBasicInfoResponse basicInfoResponse;
    private EnterpriseProjectBasicInfoRequest basicInfoRequest;
    private EnterpriseProjectTrackListResponse trackResponse;
    private EnterpriseProjectTrackListRequest trackRequest;
    private BusinessTrackRightAdapter adapter;
    private BusinessProjectItemVO projectItem;
    private boolean isCenter = false;
    /**
     * putBoolean takes a primitive, so the Boolean is unboxed, and passing null throws
     * NullPointerException here.
     */
    public static  ProjectTrackFragment newInstance(BusinessProjectItemVO vo, Boolean isCenter) {
        ProjectTrackFragment fragment = new ProjectTrackFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_VO,vo);
        args.putBoolean(ARG_IS_CENTER,isCenter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // Must run before createInitRequest, which reads projectItem's type and id.
        projectItem = (BusinessProjectItemVO) getArguments().get(ARG_VO);
    }

    @Override
    protected RequestContent createInitRequest() {
        // The init request is rebuilt on every call, using the same type and id that the list
        // request uses.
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
        // The flag is re-read on every call, but it only matters on the first build. After that,
        // trackRequest is returned unchanged whichever way the flag points.
        isCenter = getArguments().getBoolean(ARG_IS_CENTER);
        if (isCenter) {
            // Center mode always builds the request from the stored project item's type and id.
            BusinessProjectItemVO vo = (BusinessProjectItemVO) getArguments().get(ARG_VO);
            if (trackRequest == null) {
                trackRequest = new EnterpriseProjectTrackListRequest();
                trackRequest.setProjectType(vo.getProjectType());
                trackRequest.setIntentionId(vo.getId());
            }
        } else {
            if (trackRequest == null) {
                trackRequest = new EnterpriseProjectTrackListRequest();
                // The two branches differ only in where the type and id come from. A
                // BusinessTrackVO under ARG_ITEM would supply its own project type and intention
                // id instead of the project item's.
                if (getArguments().get(ARG_ITEM) == null) {
                    BusinessProjectItemVO vo = (BusinessProjectItemVO) getArguments().get(ARG_VO);
                    trackRequest.setProjectType(vo.getProjectType());
                    trackRequest.setIntentionId(vo.getId());
                } else {
                    trackRequest.setProjectType(((BusinessTrackVO)getArguments().get(ARG_ITEM)).getProjectType());
                    trackRequest.setIntentionId(((BusinessTrackVO)getArguments().get(ARG_ITEM)).getIntentionId());
                }
            }
        }
        return trackRequest;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        // The list answer is decoded as a track-list response, separate from the basic-info
        // response that the init request uses.
        return EnterpriseProjectTrackListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        trackResponse = (EnterpriseProjectTrackListResponse) responseContent;
        return trackResponse.getList();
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

    @Override
    protected void onListLoaded(ResponseContent responseContent) {
        // The adapter receives the response as basic project info for its header binding.
        basicInfoResponse = (EnterpriseProjectBasicInfoResponse) responseContent;
        adapter.bindProjectInfo(basicInfoResponse);
    }
}
