/*
 * Backs the list of unrented entries by giving the base list fragment its adapter, an unfiltered
 * request and the response class. The request is made on first use and returned again on each
 * later load. parseList casts the response to that class and returns its list.
 */
package cn.renvetia.function.yqwy;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.yqwy.adapter.UnRentAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyUnRentListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyUnRentListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class UnRentListFragment extends BaseListFragment2 {
    UnRentAdapter unRentAdapter;
    private YqwyUnRentListRequest unRentRequest;
    private YqwyUnRentListResponse unRentResponse;

    public static UnRentListFragment newInstance() {
        UnRentListFragment fragment = new UnRentListFragment();
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Kept in a field as well as returned, so this fragment holds a typed reference to the
        // same adapter it hands over.
        unRentAdapter = new UnRentAdapter(getActivity());
        return unRentAdapter;
    }

    @Override
    public RequestContent createListRequest() {
        if (unRentRequest == null) {
            unRentRequest = new YqwyUnRentListRequest();
        }
        return unRentRequest;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return YqwyUnRentListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        unRentResponse = (YqwyUnRentListResponse) response;
        return unRentResponse.getList();
    }

}
