/*
 * Loads the enterprise type list and builds one tab per type, with an extra "全部" tab put first.
 * Each tab holds a BusinessProjectListFragment for that type code. The fragment's follow or link
 * mode comes from this fragment's own type and link arguments.
 */
package cn.renvetia.function.business;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseTabFragment;
import cn.renvetia.model.entity.business.BusinessTypeVO;
import cn.renvetia.model.protocol.business.EnterpriseTypeRequest;
import cn.renvetia.model.protocol.business.EnterpriseTypeResponse;

import java.util.List;

/**
 * 企业界面列表页面中类型筛选 Fragment 界面
 *
 */

public class BusinessTypeTabFragment extends BaseTabFragment {

    /**
     * The type and link flag are stored under BusinessProjectCenterActivity's keys.
     * createTabFragment reads them back for every tab.
     */
    public static BusinessTypeTabFragment newInstance(String type, boolean isLink) {
        BusinessTypeTabFragment fragment = new BusinessTypeTabFragment();

        Bundle args = new Bundle();
        args.putString(BusinessProjectCenterActivity.projectTypeKey, type);
        args.putBoolean(BusinessProjectCenterActivity.projectLinkKey, isLink);
        fragment.setArguments(args);

        fragment.setPageLimit(1);

        return fragment;
    }

    @Override
    public Fragment createTabFragment(Object tag, int position) {
        boolean isLink = false;
        if (getArguments() != null) {
            isLink = getArguments().getBoolean(BusinessProjectCenterActivity.projectLinkKey);
        }
        if (getArguments() != null && TextUtils.equals(getArguments().getString(BusinessProjectCenterActivity.projectTypeKey), BusinessProjectCenterActivity.typeFollow)) {
            return BusinessProjectListFragment.newInstanceWithLink(true , isLink, ((BusinessTypeVO) tag).getSI01());
        } else if (isLink) {
            return BusinessProjectListFragment.newInstanceWithLink(false, true, ((BusinessTypeVO) tag).getSI01());
        } else {
            return BusinessProjectListFragment.newInstance(false, ((BusinessTypeVO) tag).getSI01());
        }

    }

    @Override
    public RequestContent createRequest() {
        return new EnterpriseTypeRequest();
    }

    @Override
    public Class<? extends ResponseContent> getResponseClass() {
        return EnterpriseTypeResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        EnterpriseTypeResponse typeResponse = (EnterpriseTypeResponse) response;
        BusinessTypeVO typeVO = new BusinessTypeVO();
        // A made-up entry with code "0" and title "全部" is inserted at index 0 of the response
        // list, so the first tab shows all types. The response's list must be non-null.
        typeVO.setSI01("0");
        typeVO.setSI02("全部");
        typeResponse.getList().add(0, typeVO);
        return typeResponse.getList();
    }

    @Override
    public String getTabTitle(Object list, int position) {
        // Tab titles come from SI02, while createTabFragment uses SI01 as the type code.
        return ((BusinessTypeVO)list).getSI02();
    }
}
