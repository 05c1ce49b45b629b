/*
 * Gives the base list fragment what it needs to show recently relet entries: an adapter, a request
 * and the response class whose list parseList returns. The request carries no filter and is built
 * on first use. The same instance is then returned for every later load.
 */
package cn.renvetia.function.yqwy;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.yqwy.adapter.RecentlyReletAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyRecentlyReletListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyRecentlyReletListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class RecentlyReletListFragment extends BaseListFragment2 {
    RecentlyReletAdapter reletAdapter;
    private YqwyRecentlyReletListRequest reletRequest;
    private YqwyRecentlyReletListResponse reletResponse;

    public static RecentlyReletListFragment newInstance() {
        RecentlyReletListFragment fragment = new RecentlyReletListFragment();
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        reletAdapter = new RecentlyReletAdapter(getActivity());
        return reletAdapter;
    }

    @Override
    public RequestContent createListRequest() {
        if (reletRequest == null) {
            reletRequest = new YqwyRecentlyReletListRequest();
        }
        return reletRequest;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return YqwyRecentlyReletListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        // The cast relies on getListResponseClass naming this type; a response of any other class
        // would throw ClassCastException.
        reletResponse = (YqwyRecentlyReletListResponse) response;
        return reletResponse.getList();
    }
}
