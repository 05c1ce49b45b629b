/*
 * Supplies a tab screen with the building-list request, its response class, the tab list, each
 * tab's title and each tab's fragment, giving one tab per building plus a leading "全部" tab. The
 * "type" extra set by createIntent picks both the fragment kind and the toolbar title. Search keys
 * go out as a SearchKeyEvent on the default EventBus, so the activity keeps no reference to its
 * tab fragments.
 */
package cn.renvetia.function.yqwy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseTabActivity;
import cn.renvetia.function.property.PropertyUnRentListFragment;
import cn.renvetia.model.entity.yqwy.SearchKeyEvent;
import cn.renvetia.model.protocol.yqwy.YqwyBuildingListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyBuildingListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

import java.util.List;

import app.ui.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 按楼宇分 tab 显示空置或合同管理列表
 */
public class YqwyBaseTabActivity extends BaseTabActivity {

    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, YqwyBaseTabActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void onSearch(String key) {
        EventBus.getDefault().post(new SearchKeyEvent(key));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.rootLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 根据楼宇信息创建tab 页
     */
    @Override
    public Fragment createTabFragment(Object element, int index) {
        Fragment fragment = null;
        String type = getIntent().getStringExtra("type");
        // Switching on a null String throws NullPointerException, so the "type" extra must be set;
        // a type other than "unrent" or "contact_manager" yields a null fragment.
        switch (type) {
            case "unrent":
                // The leading "全部" tab passes an empty building id.
                fragment = PropertyUnRentListFragment.newInstance(((YqwyBuildingListResponse.ListBean) element).getBuildingId());
                break;
            case "contact_manager":
                fragment = ContractManagerListFragment.newInstance(((YqwyBuildingListResponse.ListBean) element).getBuildingId());
                break;
        }

        return fragment;
    }

    @Override
    public RequestContent createRequest() {
        return new YqwyBuildingListRequest();
    }

    @Override
    public Class<? extends ResponseContent> getResponseClass() {
        return YqwyBuildingListResponse.class;
    }

    @Override
    public List getTabList(ResponseContent content) {
        YqwyBuildingListResponse response = (YqwyBuildingListResponse) content;
        YqwyBuildingListResponse.ListBean item = new YqwyBuildingListResponse.ListBean();
        // A synthetic "全部" entry with an empty id is inserted at index 0, so buildings [A, B]
        // become tabs [全部, A, B]; a null list is returned as null with no entry added.
        item.setBuildingId("");
        item.setBuildingName("全部");
        if (response.getList() != null) {
            response.getList().add(0, item);
        }
        return response.getList();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        String type = getIntent().getStringExtra("type");
        // The same null-type rule as createTabFragment applies here; only the contract-manager
        // title lets a non-empty "app_title" extra replace the default.
        switch (type) {
            case "unrent":
                toolbar.setTitle(getString(R.string.property_tuizu));
                break;
            case "contact_manager":
                toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title"))
                        ? getString(R.string.property_contract_manager) : getIntent().getStringExtra("app_title"));
                break;
        }
    }

    @Override
    public String getTabTitle(Object element, int index) {
        // Expects the building entries from the list that getTabList returns.
        return ((YqwyBuildingListResponse.ListBean) element).getBuildingName();
    }

}
