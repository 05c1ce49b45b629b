/*
 * Lists the main projects for the request type passed under "item", through ProjectAdapter. The
 * fragment also listens for project taps. Each tap sends an EnterpriseMyFollowManageRequest that
 * flips the project's follow state. When that request succeeds, the list reloads instead of going
 * through the base success handling. List loads and follow toggles share one onRequestSuccess,
 * told apart by the request's type.
 */
package cn.renvetia.function.business;

import android.os.Bundle;

import app.ui.utils.StringUtils;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.business.adapter.ProjectAdapter;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.model.protocol.business.EnterpriseMainProjectListRequest;
import cn.renvetia.model.protocol.business.EnterpriseMainProjectListResponse;
import cn.renvetia.model.protocol.business.EnterpriseMyFollowManageRequest;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

/**
 * 企业界面--准入流程 Fragment 界面
 *
 */

public class BusinessMainInfoFragment extends BaseListFragment2 implements ProjectAdapter.ProjectItemListener {

    /**
     * Bundle key for the request type.
     */
    private static String ARG_REQUEST_TYPE = "item";
    private EnterpriseMainProjectListRequest projectRequest;
    private EnterpriseMainProjectListResponse projectResponse;
    /**
     * Only dismissed in onDestroy when it exists and is still showing.
     */
    private LoadingDialog dialog;

    public BusinessMainInfoFragment() {

    }

    /**
     * The only factory; it always sets arguments, which createListRequest relies on.
     */
    public static BusinessMainInfoFragment newInstance(String requestType) {
        BusinessMainInfoFragment fragment = new BusinessMainInfoFragment();

        Bundle args = new Bundle();
        args.putString(ARG_REQUEST_TYPE, requestType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        // A follow toggle returns a CommonResponse, not a project list, so it must not reach the
        // base list handling; a refresh reloads the list with the new follow state.
        if (request instanceof EnterpriseMyFollowManageRequest) {
            refresh();
        } else {
            super.onRequestSuccess(request, response);
        }
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        ProjectAdapter adapter = new ProjectAdapter(getActivity());
        // The fragment is the item listener, so taps end up in onProjectItemSelected.
        adapter.setProjectItemListener(this);
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        // The object is reused, but the request type is copied again from the arguments on every
        // call. getArguments() must be non-null, as newInstance ensures.
        if (projectRequest == null) {
            projectRequest = new EnterpriseMainProjectListRequest();
        }
        projectRequest.setRequestType(getArguments().getString(ARG_REQUEST_TYPE));
        return projectRequest;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return EnterpriseMainProjectListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        projectResponse = (EnterpriseMainProjectListResponse) response;
        return projectResponse.getList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onProjectItemSelected(BusinessProjectItemVO vo) {
        EnterpriseMyFollowManageRequest requestContent = new EnterpriseMyFollowManageRequest();
        requestContent.setProjectType(vo.getProjectType());
        // Maps the current state to the request: isFollow "1" gives request type "1", any other
        // value gives "0".
        if (StringUtils.isEqual(vo.getIsFollow(), "1")) {
            requestContent.setRequestType("1");
        } else {
            requestContent.setRequestType("0");
        }
        requestContent.setIntentionId(vo.getId());
        // The answer comes back through onRequestSuccess, where the follow-manage branch triggers
        // refresh().
        this.requestData(requestContent, CommonResponse.class);
    }

}
