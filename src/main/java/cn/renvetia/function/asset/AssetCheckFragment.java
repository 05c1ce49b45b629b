/*
 * Shows a list of asset checks together with a header. The base list fragment sends the head
 * request and the list request built here. parseList turns each list response into the rows to
 * show. onListLoaded puts the head data on the adapter that createAdapter stored. The list request
 * is built once and then reused on every load.
 */
package cn.renvetia.function.asset;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.asset.adapter.CheckListAdapter;
import cn.renvetia.model.protocol.asset.AssetCheckHeadRequest;
import cn.renvetia.model.protocol.asset.AssetCheckHeadResponse;
import cn.renvetia.model.protocol.asset.AssetCheckListRequest;
import cn.renvetia.model.protocol.asset.AssetCheckListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class AssetCheckFragment extends BaseListFragment2 {

    private AssetCheckListRequest listRequest;
    private AssetCheckListResponse listResponse;
    CheckListAdapter checkListAdapter;
    private AssetCheckHeadResponse headResponse;

    public static AssetCheckFragment newInstance() {
        return new AssetCheckFragment();
    }

    @Override
    protected RequestContent createInitRequest() {
        return new AssetCheckHeadRequest();
    }

    @Override
    protected Class<? extends ResponseContent> getInitResponseClass() {
        return AssetCheckHeadResponse.class;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // The adapter is kept in a field because onListLoaded binds the head onto it, so this
        // method must run before that callback.
        checkListAdapter = new CheckListAdapter(getActivity());
        return checkListAdapter;
    }

    @Override
    public RequestContent createListRequest() {
        // The request is built on the first call only, so every later load sends the same object.
        if (listRequest == null) {
            listRequest = new AssetCheckListRequest();
        }
        return listRequest;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return AssetCheckListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        // The returned rows are whatever getList gives, so an empty or null list passes straight
        // through to the base class.
        listResponse = (AssetCheckListResponse) response;
        return listResponse.getList();
    }

    @Override
    protected void onListLoaded(ResponseContent response) {
        // The cast needs the response handed here to be the head type named by
        // getInitResponseClass; any other type throws ClassCastException.
        headResponse = (AssetCheckHeadResponse) response;
        checkListAdapter.bindHead(headResponse);
    }

}
