/*
 * Builds one tab per tracking method. The base tab fragment sends
 * EnterpriseTrackMethodListRequest, and parseList yields BusinessTrackTypeVO items. Each tab is
 * titled with that method's name and filled with a TrackInfoFragment for the project in the
 * arguments and that method's id.
 */
package cn.renvetia.function.business;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseTabFragment;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.model.entity.business.BusinessTrackTypeVO;
import cn.renvetia.model.protocol.business.EnterpriseTrackMethodListRequest;
import cn.renvetia.model.protocol.business.EnterpriseTrackMethodListResponse;

import java.util.List;

/**
 * 跟踪方式显示列表
 */
public class TrackMethodFragment extends BaseTabFragment {
    private static  String ARG_VO = "vo";

    private EnterpriseTrackMethodListResponse response;
    public static  TrackMethodFragment newInstance(BusinessProjectItemVO vo) {
        TrackMethodFragment fragment = new TrackMethodFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_VO,vo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Fragment createTabFragment(Object o, int i) {
        // Every tab shares the project's id and type and differs only in method id. For example,
        // two methods give two TrackInfoFragments for the same project.
        BusinessProjectItemVO vo = getArguments().getParcelable(ARG_VO);
        return TrackInfoFragment.newInstance(vo.getId(),vo.getProjectType(),((BusinessTrackTypeVO)o).getMethodId());
    }

    @Override
    public RequestContent createRequest() {
        // No project fields are set on this request, so the method list does not depend on the
        // project.
        return new EnterpriseTrackMethodListRequest();
    }

    @Override
    public Class<? extends ResponseContent> getResponseClass() {
        return EnterpriseTrackMethodListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (EnterpriseTrackMethodListResponse) responseContent;
        return response.getList();
    }

    @Override
    public String getTabTitle(Object o, int i) {
        return ((BusinessTrackTypeVO) o).getMethodName();
    }
}
