/*
 * Lists the contacts of one entity, whose id is passed to newInstance, in a two-column grid,
 * filling in BaseListFragment2's adapter, request, response-class and parse hooks. The request is
 * built once and cached. parseList removes entries with an empty contact field before returning
 * the server's list.
 */
package cn.renvetia.function.industry;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.industry.adapter.ContactAdapter;
import cn.renvetia.model.entity.industry.IndustryContractVONew;
import cn.renvetia.model.protocol.industry.IndustryContactListRequest;
import cn.renvetia.model.protocol.industry.IndustryContactsResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContactListFragment extends BaseListFragment2 {
    /**
     * The same key is written by newInstance and read by createListRequest.
     */
    private static String ID_KEY = "id";
    private IndustryContactListRequest request;

    public static ContactListFragment newInstance(String id) {
        ContactListFragment fragment = new ContactListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ID_KEY, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // The grid layout manager and padding are set inside the adapter hook, just before the
        // adapter is created.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Padding is 5dp on the left and top, 15dp on the right, and none at the bottom.
        recyclerView.getListView().setPadding(PixelUtil.dipToPx(5.0F), PixelUtil.dipToPx(5.0F), PixelUtil.dipToPx(15.0F), 0);
        return new ContactAdapter(getActivity());
    }

    @Override
    public RequestContent createListRequest() {
        // Built once and cached, so every page reuses one request object.
        if (request == null) {
            request = new IndustryContactListRequest();
            // Without an arguments bundle, the eid falls back to an empty string.
            request.setEid(getArguments() != null ? getArguments().getString(ID_KEY) : "");
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return IndustryContactsResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        IndustryContactsResponse response = (IndustryContactsResponse) responseContent;

        // Collects the entries to drop; they are removed after the loop because removing during a
        // for-each would throw ConcurrentModificationException.
        List<IndustryContractVONew> data = new ArrayList<>();
        List<IndustryContractVONew> temp = response.getList();
        if (CommonUtil.nonEmptyList(temp)) {
            // Example: for [A with contact "x", B with an empty contact], data becomes [B] and the
            // returned list becomes [A].
            for (IndustryContractVONew item : response.getList()) {
                //去除没有联系人的条目
                if (TextUtils.isEmpty(item.getContact())) {
                    data.add(item);
                }
            }
            //移除数据
            temp.removeAll(data);
        }

        // Returns the server list itself after filtering; an empty or null list is returned
        // unchanged.
        return temp;
    }
}
