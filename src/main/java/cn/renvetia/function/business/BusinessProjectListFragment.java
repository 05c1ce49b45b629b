/*
 * Lists projects of one type, either the user's followed projects or all projects, chosen by the
 * "is_follow" argument. In link mode a row tap returns the project to the calling activity as its
 * result. Otherwise the tap sends a follow toggle. On success the fragment refreshes and posts a
 * FollowProjectEvent, and every registered instance of this fragment, this one included, reloads
 * on that event. The fragment registers with EventBus in onBeforeCreateView and unregisters in
 * onDestroy.
 */
package cn.renvetia.function.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ui.utils.StringUtils;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.business.adapter.BusinessProjectAdapter;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.model.entity.eventbus.FollowProjectEvent;
import cn.renvetia.model.protocol.business.EnterpriseMyFollowListRequest;
import cn.renvetia.model.protocol.business.EnterpriseMyFollowListResponse;
import cn.renvetia.model.protocol.business.EnterpriseMyFollowManageRequest;
import cn.renvetia.model.protocol.business.EnterpriseProjectListRequest;
import cn.renvetia.model.protocol.business.EnterpriseProjectListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 企业界面--项目 Fragment 界面
 *
 */

public class BusinessProjectListFragment extends BaseListFragment2 implements BusinessProjectAdapter.OnProjectFollowListener {

    /**
     * Bundle keys for the arguments. EXTRA_VO is public because it names the result extra that the
     * calling activity reads.
     */
    private static String ARG_IS_FOLLOW = "is_follow";
    private static String ARG_IS_LINK = "isLink";
    private static String ARG_TYPE = "type";
    public static String EXTRA_VO = "vo";

    private EnterpriseMyFollowListRequest followRequest;
    private EnterpriseProjectListRequest projectRequest;
    private EnterpriseMyFollowListResponse followResponse;
    private EnterpriseProjectListResponse projectResponse;
    /**
     * Both are read from the arguments in onBeforeCreateView. newInstance never sets "isLink", so
     * getBoolean returns its default false.
     */
    private boolean isFollowMode = false;
    private boolean isLinkMode = false;

    public BusinessProjectListFragment() {

    }

    public static BusinessProjectListFragment newInstance(boolean isFollow, String type) {
        BusinessProjectListFragment fragment = new BusinessProjectListFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_FOLLOW, isFollow);
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Same as newInstance, but also stores the link flag.
     */
    public static BusinessProjectListFragment newInstanceWithLink(boolean isFollow, boolean isLink,  String type) {
        BusinessProjectListFragment fragment = new BusinessProjectListFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_FOLLOW, isFollow);
        args.putBoolean(ARG_IS_LINK, isLink);
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        // The toggle response is a CommonResponse, not a list, so it bypasses the base handling.
        // The event makes the other registered instances reload as well.
        if (request instanceof EnterpriseMyFollowManageRequest) {
            refresh();
            EventBus.getDefault().post(new FollowProjectEvent(""));
        } else {
            super.onRequestSuccess(request, response);
        }
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // Mode flags must be set here, before the adapter and request overrides read them.
        if (getArguments() != null) {
            isFollowMode = getArguments().getBoolean(ARG_IS_FOLLOW);
            isLinkMode = getArguments().getBoolean(ARG_IS_LINK);
        }
        // This hook can run on every view creation, while unregister happens only in onDestroy.
        // EventBus throws if the same subscriber is registered twice, so the guard is needed.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        BusinessProjectAdapter adapter = new BusinessProjectAdapter(getActivity());
        // Link mode only switches the adapter into associate mode. The click itself is handled in
        // onFollowClick.
        if (isLinkMode) {
            adapter.setAssociateMode(true);
        }
        adapter.setFollowListener(this);
        addDivider(10,1);
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        // A new request is built on each call, not cached. The type falls back to "0" only when
        // there are no arguments at all; with arguments but no "type" key it is null.
        if (isFollowMode) {
            followRequest = new EnterpriseMyFollowListRequest();
            followRequest.setProjectType(getArguments() != null ? getArguments().getString(ARG_TYPE) : "0");
            return followRequest;
        } else {
            projectRequest = new EnterpriseProjectListRequest();
            projectRequest.setProjectType(getArguments() != null ? getArguments().getString(ARG_TYPE) : "0");
            return projectRequest;
        }
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        // Must follow the same flag as createListRequest, or the cast in parseList fails.
        if (isFollowMode) {
            return EnterpriseMyFollowListResponse.class;
        }
        return EnterpriseProjectListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        if (isFollowMode) {
            followResponse = (EnterpriseMyFollowListResponse) response;
            return followResponse.getList();
        }
        projectResponse = (EnterpriseProjectListResponse) response;
        return projectResponse.getList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onBeforeCreateView, so the bus no longer holds the fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivers the event on the UI thread whatever thread posted it, so refresh() can touch
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveFollowProject(FollowProjectEvent e) {
        refresh();
    }

    @Override
    public void onFollowClick(BusinessProjectItemVO vo) {
        // Link mode sends no request: the tapped project goes back under EXTRA_VO with RESULT_OK
        // and the host activity finishes.
        if (isLinkMode) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_VO, vo);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            EnterpriseMyFollowManageRequest requestContent = new EnterpriseMyFollowManageRequest();
            // Here the project type comes from the item's project id and the intention id from
            // getIntentionId.
            requestContent.setProjectType(vo.getProject_id());
            // isFollow "1" gives request type "1", any other value "0".
            if (StringUtils.isEqual(vo.getIsFollow(), "1")) {
                requestContent.setRequestType("1");
            } else {
                requestContent.setRequestType("0");
            }
            requestContent.setIntentionId(vo.getIntentionId());
            this.requestData(requestContent, CommonResponse.class);
        }
    }
}
