/*
 * Hosts a repair type list fragment and, once a type is picked, a repair list fragment. Type
 * picks, searches and text filters from the type side reach the list through filterByType. The
 * "isBoadr" extra sets the type fragment's mode and the toolbar title, and is passed unchanged to
 * the list fragment. A FormStateEvent on the default EventBus sends a state-update request using
 * the value stored under "YQPARAMS", and a "YES" answer refreshes the list.
 */
package cn.renvetia.function.yqwy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.yqwy.adapter.RepairTypeAdapter;
import cn.renvetia.model.entity.eventbus.FormStateEvent;
import cn.renvetia.model.protocol.property.PropertyUpdateStateRequest;
import cn.renvetia.model.protocol.property.PropertyUpdateStateResponse;
import cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairTypeResponse;

import app.ui.utils.StringUtils;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.StatusViewBinding2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class YqRepairBoardListActivity extends BaseYqActivity implements RepairTypeAdapter.OnTypeSelectedListener, RepairTypeFragment.RepairFilterHost {
    /**
     * Only the exact value "yes" counts as board mode in onCreate and toolBar; null or any other
     * value falls back to the plain repair list.
     */
    public static Intent createIntent(Context context, String isBoadr) {
        Intent intent = new Intent(context, YqRepairBoardListActivity.class);
        intent.putExtra("isBoadr", isBoadr);
        return intent;
    }

    private StatusViewBinding2 binding;
    RepairTypeFragment typeFragment;
    /**
     * Stays null until the first type is picked, so searches and filters sent before then are
     * dropped.
     */
    RepairListFragment listFragment;

    @Override
    public void onTypeSelected(YqwyPropertyRepairTypeResponse.ListBean elem) {
        // The type list shows the picked type's sub-types on every pick, both before and after the
        // list fragment exists.
        typeFragment.showSubTypes(elem);
        if (listFragment == null) {
            // On the first pick the type name goes into newInstance unchanged and the method
            // returns without calling filterByType, so a first pick of "全部" reaches the fragment
            // as "全部", not as an empty filter.
            listFragment = RepairListFragment.newInstance(getIntent().getStringExtra("isBoadr"), elem.getName());
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.repair_list, listFragment);
            fragmentTransaction.commitAllowingStateLoss();
            return;
        }
        // Later picks map "全部" to an empty filter and pass any other name as is: picking "全部"
        // calls filterByType(""), and picking a type named A calls filterByType("A").
        listFragment.filterByType("全部".equals(elem.getName()) ? "" : elem.getName());
    }

    @Override
    protected void onRequestError(RequestContent request, String requestCode, String errorMessage) {
        super.onRequestError(request, requestCode, errorMessage);
        binding.statusView.setStatus(2);
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if (request instanceof PropertyUpdateStateRequest) {
            PropertyUpdateStateResponse infoResponse = (PropertyUpdateStateResponse) response;
            // A state update that arrives before any type was picked finds listFragment null and
            // refreshes nothing.
            if ("YES".equals(infoResponse.getDetail().getHaveDatas()) && listFragment != null) {
                listFragment.refresh();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_property_repari_list_activity);
        typeFragment = RepairTypeFragment.newInstance("yes".equals(getIntent()
                .getStringExtra("isBoadr")) ? "yes" : "no");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.repair_type_list, typeFragment);
        fragmentTransaction.commitAllowingStateLoss();
        // Registered here and unregistered in onDestroy, so onEvent only fires while the activity
        // is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(FormStateEvent event) {
        PropertyUpdateStateRequest request = new PropertyUpdateStateRequest();
        // The stored key is cleared after every event, whether or not a request was sent, so each
        // stored key yields at most one request and an event with an empty key sends nothing.
        String masterKey = SpUtil.get("YQPARAMS", "");
        if (StringUtils.isNotEmpty(masterKey)) {
            request.setMasterkey(masterKey);
            request.setType("2");
            requestData(request, PropertyUpdateStateResponse.class);
        }
        SpUtil.put("YQPARAMS", "");
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        if ("yes".equals(getIntent().getStringExtra("isBoadr"))) {
            // A non-empty "app_title" extra overrides the default title in both modes.
            toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title"))
                    ? getString(R.string.property_contract_warning) : getIntent().getStringExtra("app_title"));
        } else {
            toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title"))
                    ? getString(R.string.property_main_repair) : getIntent().getStringExtra("app_title"));
        }
    }

    /** Shows the repairs of the picked types (their names joined by commas). */
    @Override
    public void searchRepairs(String types) {
        if (listFragment != null) listFragment.filterByType(types);
    }

    /** Shows the repairs whose type matches the text typed in the type list's search box. */
    @Override
    public void filterRepairs(String text) {
        if (listFragment != null) listFragment.filterByType(text);
    }
}
