/*
 * Lists service deals for one flow status and one comment status, and reruns the query whenever a
 * SearchKeyEvent is posted on the default EventBus. BaseListFragment2 drives loading through
 * createListRequest and parseList. The request is built once from the arguments and then changed
 * by search. Events arrive only between registration in onCreate and removal in onDestroy.
 */
package cn.renvetia.function.servicecenter;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.media.images.decoration.LinearSpaceItemDecoration;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.servicecenter.adapter.ServiceDealAdapter;
import cn.renvetia.model.entity.yqwy.SearchKeyEvent;
import cn.renvetia.model.protocol.servicecenter.ServiceDealListRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceDealListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceDealListFragment extends BaseListFragment2 {
    /**
     * The comment status is stored under the key "sub". The value 全部 (all) becomes an empty filter
     * when the request is built.
     */
    public static ServiceDealListFragment newInstance(String type, String status) {
        ServiceDealListFragment fragment = new ServiceDealListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("sub", status);
        fragment.setArguments(args);
        return fragment;
    }


    public void search(String searchKey) {
        request.setSearchKey(searchKey);
        refresh();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Adds 10 dp of vertical spacing between rows each time the base class asks for an
        // adapter.
        recyclerView.getListView().addItemDecoration(new LinearSpaceItemDecoration(PixelUtil.dipToPx(10.0F), LinearLayoutManager.VERTICAL));
        return new ServiceDealAdapter(getActivity());
    }

    private ServiceDealListRequest request;

    @Override
    public RequestContent createListRequest() {
        // Built only once, so the flow status, the comment status and any later search key persist
        // across refreshes and page loads.
        if (request == null) {
            request = new ServiceDealListRequest();
            request.setFlowStatus(getArguments().getString("type"));
            request.setCommentStatus("全部".equals(getArguments().getString("sub")) ? "" : getArguments().getString("sub"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return ServiceDealListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {

        return ((ServiceDealListResponse) responseContent).getList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Every registered instance of this fragment receives the same key
     * and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSearchKey(SearchKeyEvent event) {
        search(event.getSearchKey());
    }
}
