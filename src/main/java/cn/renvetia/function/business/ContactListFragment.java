/*
 * Lists contacts for one project and hides entries that lack a name or a phone number. The
 * fragment serves as both the adapter's action listener and its callback, so ContactAdapter routes
 * row actions back here. When an EnterpriseProConManageRequest succeeds through the base class,
 * the list reloads. It also reloads on a ContactAddEvent from the default EventBus while it lives
 * between onCreate and onDestroy.
 */
package cn.renvetia.function.business;

import android.os.Bundle;
import android.text.TextUtils;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.business.adapter.ContactAdapter;
import cn.renvetia.model.entity.business.BusinessContactVO;
import cn.renvetia.model.entity.eventbus.ContactAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseProConInfoListRequest;
import cn.renvetia.model.protocol.business.EnterpriseProConInfoListResponse;
import cn.renvetia.model.protocol.business.EnterpriseProConManageRequest;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ContactListFragment extends BaseListFragment2 implements ContactAdapter.ContactActionListener, ContactAdapter.ContactCallback {
    private static String ARG_TYPE = "type";
    private static String ARG_ID = "id";
    private EnterpriseProConInfoListRequest request;
    private EnterpriseProConInfoListResponse response;
    private ContactAdapter adapter;

    public static ContactListFragment newInstance(String type, String id) {
        ContactListFragment fragment = new ContactListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onRequestSuccess(RequestContent requestContent, ResponseContent responseContent) {
        // Every successful request still goes through the base handler first. Only a
        // contact-manage request adds a reload, so the list shows the server's new state.
        super.onRequestSuccess(requestContent, responseContent);
        if (requestContent instanceof EnterpriseProConManageRequest) {
            refresh();
        }
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new ContactAdapter(getActivity());
        // Both adapter hooks point at this fragment.
        adapter.setActionListener(this);
        adapter.setCallback(this);
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        if (request == null) {
            request = new EnterpriseProConInfoListRequest();
            request.setIntentionId(getArguments().getString(ARG_ID));
            request.setProjectType(getArguments().getString(ARG_TYPE));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return EnterpriseProConInfoListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (EnterpriseProConInfoListResponse) responseContent;
        List<BusinessContactVO> list = response.getList();
        List<BusinessContactVO> deletedList = new ArrayList<>();
        // The non-empty check skips filtering for a null or empty list, which is returned as it
        // is.
        if (CommonUtil.nonEmptyList(list)) {
            // Matches are collected first and removed after the loop, because removing from the
            // same list inside a for-each loop would throw ConcurrentModificationException.
            for (BusinessContactVO contact : list) { //过滤脏数据
                // TextUtils.isEmpty treats both null and "" as empty. For example, three contacts
                // where one has no phone yield two rows.
                if (TextUtils.isEmpty(contact.getContactName()) || TextUtils.isEmpty(contact.getContactPhone())) { //名字或电话号码为空的联系人不显示
                    deletedList.add(contact);
                }
            }
            // removeAll edits the response's own list in place, so the response field also holds
            // the filtered list.
            list.removeAll(deletedList);
        }
        return list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(ContactAddEvent event) {
        refresh();
    }


}
