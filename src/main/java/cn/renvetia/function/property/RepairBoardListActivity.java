/*
 * Runs a two-level repair board. The "isBoadr" extra, "yes" or anything else, picks the title and
 * the mode passed to the first-level fragment. A first-level selection creates the second-level
 * list the first time and filters it after that. A FormStateEvent sends a state-update request
 * using the key stored under "YQPARAMS", then clears that key. A "YES" reply refreshes the
 * second-level list.
 */
package cn.renvetia.function.property;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.property.adapter.RepairTypeAdapter;
import cn.renvetia.model.entity.eventbus.FormStateEvent;
import cn.renvetia.model.protocol.property.PropertyRepairTypeResponse;
import cn.renvetia.model.protocol.property.PropertyUpdateStateRequest;
import cn.renvetia.model.protocol.property.PropertyUpdateStateResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.StatusViewBinding2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RepairBoardListActivity extends BaseYqActivity implements RepairTypeAdapter.OnRepairTypeClickListener {
    /**
     * 问题一级目录 Fragment
     */
    RepairBoardFragment repairTypeFragment;
    /**
     * 问题二级目录 Fragment
     */
    PropertyRepairFragment repairListFragment;

    /**
     * The raw isBoadr value is stored as an extra and read back in onCreate, onRepairTypeSelected
     * and toolBar.
     */
    public static Intent createIntent(Context context, String isBoadr) {
        Intent intent = new Intent(context, RepairBoardListActivity.class);
        intent.putExtra("isBoadr", isBoadr);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusViewBinding2 repairBinding = DataBindingUtil.setContentView(this, R.layout.yq_property_repari_list_activity);

        // Normalised to "yes" or "no" for the first-level fragment. The second-level fragment
        // later receives the raw extra, which may be null.
        repairTypeFragment = RepairBoardFragment.newInstance("yes".equals(getIntent().getStringExtra("isBoadr")) ? "yes" : "no");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.repair_type_list, repairTypeFragment);
        ft.commit();

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 一级列表点击事件
     */
    @Override
    public void onRepairTypeSelected(PropertyRepairTypeResponse.ListBean data) {
        // The first-level fragment is told to show sub-types on every selection, before the second
        // level is created or filtered.
        repairTypeFragment.showSubTypes(data);
        if (repairListFragment == null) {
            // 创建报修二级列表页面
            repairListFragment = PropertyRepairFragment.newInstance(getIntent().getStringExtra("isBoadr"), data.getName());
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.repair_list, repairListFragment);
            ft.commit();
        } else {
            // 二级列表存在，更新页面
            repairListFragment.filterType("全部".equals(data.getName()) ? "" : data.getName());
        }
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if (request instanceof PropertyUpdateStateRequest) {
            PropertyUpdateStateResponse translate = (PropertyUpdateStateResponse) response;
            // Refreshes only when the reply reports "YES" and a second-level list already exists.
            if ("YES".equals(translate.getDetail().getHaveDatas()) && repairListFragment != null) {
                repairListFragment.refresh();
            }

        }
    }

    /**
     * Uses the default thread mode, so it runs on whichever thread posts the event.
     */
    @Subscribe
    public void onEvent(FormStateEvent event) {
        PropertyUpdateStateRequest updateStateRequest = new PropertyUpdateStateRequest();
        // With no stored key, no request is sent. Either way the key is cleared below, so each
        // stored key is used for at most one request.
        String index = SpUtil.get("YQPARAMS", "");
        if (StringUtils.isNotEmpty(index)) {
            updateStateRequest.setMasterkey(index);
            updateStateRequest.setType("2");
            requestData(updateStateRequest, PropertyUpdateStateResponse.class);
        }
        SpUtil.put("YQPARAMS","");
    }

    public void filterRepairs(String query) {
        // Until a type has come and been picked there is no list to search.
        if (repairListFragment != null) repairListFragment.search(query);
    }

    public void searchRepairs(String query) {
        // Sends the query to filterSubtype on the second-level fragment, which exists only after
        // the first type selection.
        repairListFragment.filterSubtype(query);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        // "yes" selects the contract-warning default title and anything else the repair title.
        // "app_title" overrides either one.
        if ("yes".equals(getIntent().getStringExtra("isBoadr"))) {
            toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.property_contract_warning) : getIntent().getStringExtra("app_title"));
        } else {
            toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.property_main_repair) : getIntent().getStringExtra("app_title"));
        }
    }
}
