/*
 * Paged list fragment for land overview plots, filtered by a plan-use type passed in as an
 * argument. BaseListFragment2 calls createListRequest, then parses each response with parseList
 * and binds the rows through LandOverviewAdapter. The fragment keeps the request it built so that
 * a SearchKeyEvent from EventBus can set a search name on it and request the data again.
 */
package cn.renvetia.function.land;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.model.entity.yqwy.SearchKeyEvent;
import cn.renvetia.model.protocol.land.LandTheOverViewLisResponse;
import cn.renvetia.model.protocol.land.LandTheOverViewListRequest;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 土地概览
 */
public class LandOverviewFragment extends BaseListFragment2 {

    private LandTheOverViewListRequest listRequest;

    /**
     * The type id travels in the arguments bundle, so it is still available when the system
     * recreates the fragment.
     */
    public static LandOverviewFragment newInstance(String typeId) {
        LandOverviewFragment landOverviewFragment = new LandOverviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        landOverviewFragment.setArguments(bundle);
        landOverviewFragment.setBgColor("#F4F8FF");
        return landOverviewFragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new LandOverviewAdapter(getActivity());
    }

    @Override
    public RequestContent createListRequest() {
        // The request is stored in a field because the search handler reuses this same instance,
        // keeping its plan-use filter.
        listRequest = new LandTheOverViewListRequest();
        Bundle arguments = getArguments();
        listRequest.setPlanUse(arguments.getString("typeId"));
        return listRequest;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return LandTheOverViewLisResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        LandTheOverViewLisResponse lisResponse = (LandTheOverViewLisResponse) response;
        return lisResponse.getList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate is paired with unregistration in onDestroy, so search events
        // reach the fragment only between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSearchKey(SearchKeyEvent searchKeyEvent) {
        // The search name is added to the stored request, and the list is reloaded on the main
        // thread through the base class's requestData.
        listRequest.setSearchName(searchKeyEvent.getSearchKey());
        requestData(listRequest, LandTheOverViewLisResponse.class);
    }
}
