/*
 * Loads one service activity's detail in a single request and flattens it into typed rows for
 * ServiceActivityDetailAdapter. The activity id comes from the host's "act_id" extra before the
 * view is built. That id is then used for the list request, the adapter's page address and its
 * activity key. The fragment must live in an ActivityDetailActivity, because it casts its host to
 * receive reply clicks and the first append text.
 */
package cn.renvetia.function.servicecenter;

import android.graphics.Color;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.servicecenter.adapter.ServiceActivityDetailAdapter;
import cn.renvetia.model.entity.servicecenter.ServiceActivityWrap;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActivityDetailFragment extends BaseListFragment2 {
    private ServiceActivityDetailAdapter adapter;
    private ServiceActivityDetailRequest request;
    private String actId;

    @Override
    protected void onViewReady() {
        super.onViewReady();
        getRecyclerView().setBackgroundColor(Color.parseColor("#f1f1f1"));
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // Read before the adapter and request are made, since both use actId.
        actId = getActivity().getIntent().getStringExtra("act_id");
        // The whole detail arrives in one response, so paging is turned off.
        setHasMore(false);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new ServiceActivityDetailAdapter(getActivity());
        adapter.setCommentListener((ActivityDetailActivity) getActivity());
        // The page address is the configured server address plus a fixed path, with the activity
        // id as its activityid query value.
        adapter.setUrl(AppConfig.getInstance().getServerAddress() + "/zhyq/mobile/servicecenter_activity_index.jsp?activityid=" + actId);
        adapter.setActivityKey(actId);
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        // Kept after the first call, so each refresh resends the same request object.
        if (request == null) {
            request = new ServiceActivityDetailRequest(actId);
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return ServiceActivityDetailResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        ServiceActivityDetailResponse response = (ServiceActivityDetailResponse) responseContent;
        ServiceActivityDetailResponse.DetailBean detail = response.getDetail();
        List<ServiceActivityWrap> data = new ArrayList<>();
        if (detail != null && detail.getActivityAppend() != null && detail.getActivityAppend().size()>0 && detail.getActivityAppend().get(0) != null) {
            ServiceActivityWrap serviceActivityWrap = new ServiceActivityWrap(detail.getActivityAppend(), 11);
            // The host is null once the fragment is detached, so the append text is only passed on
            // while attached.
            if((ActivityDetailActivity)getActivity()!=null)
            ((ActivityDetailActivity)getActivity()).setAppendContent(detail.getActivityAppend().get(0).getAppendDesc());
            data.add(serviceActivityWrap);
        }
        // A missing detail yields an empty list; the append check above already handles a null
        // detail.
        if (detail == null) {
            return data;
        }
        ServiceActivityWrap applyUsrs = new ServiceActivityWrap(8, detail.getApplyUser());
        data.add(applyUsrs);
        for (ServiceActivityDetailResponse.DetailBean.CommentBean databean : detail.getComments()) {
            ServiceActivityWrap comments = new ServiceActivityWrap(9, databean);
            data.add(comments);
            for (ServiceActivityDetailResponse.DetailBean.ReplyBean replyBean : databean.getReplyList()) {
                ServiceActivityWrap reply = new ServiceActivityWrap(10, replyBean);
                data.add(reply);
            }
        }
        return data;
    }
}
