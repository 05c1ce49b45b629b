/*
 * Shows a paged list of service news. The "type" argument fixes which kind of news is shown. The
 * class fills BaseListFragment2's hooks: createAdapter picks the row adapter, createListRequest
 * supplies one request that every load reuses, and parseList pulls the rows out of the response.
 * For type "1", a row click sends a reminder request through requestData. onRequestSuccess then
 * shows a toast and refreshes when the reply reports SUCCESS. Both createAdapter and
 * createListRequest read the "type" argument, so the fragment should be built through newInstance.
 */
package cn.renvetia.function.servicecenter;

import android.os.Bundle;

import app.ui.utils.StringUtils;
import app.ui.utils.ToastUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.servicecenter.adapter.NewsAdapter;
import cn.renvetia.function.servicecenter.adapter.ServiceNewsListAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceNewsListRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceNewsListResponse;
import cn.renvetia.model.protocol.servicecenter.ServiceNoticeRemindRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceNoticeRemindResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class ServiceNewsFragment extends BaseListFragment2 implements ServiceNewsListAdapter.OnNewsClickListener {
    /**
     * Holds the most recent list response that parseList has cast.
     */
    private ServiceNewsListResponse newsListResponse;
    private ServiceNewsListRequest newsListRequest;
    /**
     * Created on the first news click, then reused with a new key on every later click.
     */
    private ServiceNoticeRemindRequest noticeRemindRequest;

    /**
     * Stores the type under the key "type", which createAdapter and createListRequest read back.
     * For example, newInstance("1") gives the clickable reminder list.
     */
    public static ServiceNewsFragment newInstance(String type) {
        ServiceNewsFragment fragment = new ServiceNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        // The base class handles its own responses first. This override only acts on reminder
        // replies and leaves list replies to the base.
        super.onRequestSuccess(request, response);
        if (request instanceof ServiceNoticeRemindRequest) {
            ServiceNoticeRemindResponse remindResponse = (ServiceNoticeRemindResponse) response;
            // The toast and refresh happen only when this check passes for "SUCCESS". Any other
            // reply is silently ignored.
            if (StringUtils.equalsNonEmpty("SUCCESS", remindResponse.getDetail().getIsSuccess())) {
                ToastUtils.showToast("已催阅");
                // Reloads the list so it shows each item's state after the reminder.
                refresh();
            }
        }
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Only type "1" gets the clickable ServiceNewsListAdapter. Any other type, including a
        // missing one, gets the plain NewsAdapter with no click handling.
        if ("1".equals(getArguments().getString("type"))) {
            ServiceNewsListAdapter adapter = new ServiceNewsListAdapter(getActivity());
            adapter.setNewsClickListener(this);
            return adapter;
        }
        return new NewsAdapter(getActivity());
    }

    @Override
    public RequestContent createListRequest() {
        // Built once, with the type copied in at creation. Every later refresh or page load
        // resends this same object.
        if (newsListRequest == null) {
            newsListRequest = new ServiceNewsListRequest();
            newsListRequest.setType(getArguments().getString("type"));
        }
        return newsListRequest;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return ServiceNewsListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // The cast holds because getListResponseClass names this response class.
        newsListResponse = (ServiceNewsListResponse) responseContent;
        return newsListResponse.getList();
    }

    @Override
    public void onNewsClick(ServiceNewsListResponse.ListBean bean) {
        // Each tap overwrites the notice key on the same request object, so the request sent
        // carries the master key of the item just tapped.
        if (noticeRemindRequest == null) {
            noticeRemindRequest = new ServiceNoticeRemindRequest(bean.getMasterKey());
        } else {
            noticeRemindRequest.setNoticeKey(bean.getMasterKey());
        }
        requestData(noticeRemindRequest, ServiceNoticeRemindResponse.class);
    }
}
