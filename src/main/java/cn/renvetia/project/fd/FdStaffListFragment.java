/*
 * Loads the staff of one unit or department as a single page of up to 1000 rows. It also tells the
 * address-book header which company and department the server reports as current. FdChooseEvents
 * from that header change the request's unit or department id and trigger a refresh, and each
 * successful load posts a StaffEvent back.
 */
package cn.renvetia.project.fd;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.model.entity.fd.FdChooseEvent;
import cn.renvetia.model.entity.fd.StaffEvent;
import cn.renvetia.model.protocol.fd.FdStaffListRequest;
import cn.renvetia.model.protocol.fd.FdStaffListResponse;
import cn.renvetia.project.fd.adapter.StaffAdapter;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FdStaffListFragment extends BaseListFragment2 {

    /**
     * Kept across loads so the id set in onFilter stays in effect on later refreshes.
     */
    private FdStaffListRequest staffListRequest;
    private FdStaffListResponse staffListResponse;

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        staffListResponse = (FdStaffListResponse) response;
        // Built from the response detail: the current department and company names plus their ids,
        // which FdAddressBookFragment uses to seed its header.
        StaffEvent boardEvent = new StaffEvent(staffListResponse.getDetail().getCurrDept(), staffListResponse.getDetail().getCurrCompany());
        boardEvent.setCurrUnitId(staffListResponse.getDetail().getCurrUnitId());
        boardEvent.setCurrDeptId(staffListResponse.getDetail().getCurrDeptId());
        EventBus.getDefault().post(boardEvent);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // All staff arrive in one page, so loading more is turned off.
        setHasMore(false);
    }


    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new StaffAdapter(getActivity());
    }

    @Override
    public RequestContent createListRequest() {
        // onFilter writes to this field without a null check, so it relies on createListRequest
        // having run before any FdChooseEvent arrives.
        if (staffListRequest == null) {
            staffListRequest = new FdStaffListRequest();
        }
        staffListRequest.setPerPageNums("1000");
        return staffListRequest;

    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return FdStaffListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // Also caches the response, the same way onRequestSuccess does.
        staffListResponse = (FdStaffListResponse) responseContent;
        return staffListResponse.getDetail().getList();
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilter(FdChooseEvent event) {
        // Any TYPE other than "0", including the "1" sent for departments, takes the department
        // id.
        if ("0".equals(event.getTYPE())) {//切换单位
            staffListRequest.setDeptOrUnitId(event.getCompanyID());
        } else {//切换部门
            staffListRequest.setDeptOrUnitId(event.getDeptID());
        }
        refresh();
    }
}
