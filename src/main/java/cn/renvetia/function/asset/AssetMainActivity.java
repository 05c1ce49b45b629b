/*
 * Serves as the asset module's home screen. onCreate sends a summary request and a warning-list
 * request limited to three per page. onRequestSuccess binds the summary or fills the warning
 * adapter, depending on which request answered. Pull-to-refresh sends both requests again. The
 * button handlers open the module's other screens. The two scan buttons share one
 * camera-permission request code and differ only in the capture intent kept in scanIntent, which
 * is saved and restored across recreation.
 */
package cn.renvetia.function.asset;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.utils.StringUtils;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.BaseYqAppActivity;
import cn.renvetia.function.asset.adapter.AssetWarningHomeAdapter;
import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.renvetia.model.protocol.asset.AssetHomeRequest;
import cn.renvetia.model.protocol.asset.AssetHomeResponse;
import cn.renvetia.model.protocol.asset.AssetWarningRequest;
import cn.renvetia.model.protocol.asset.AssetWarningResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetHomeDetailBinding;

import java.util.ArrayList;

public class AssetMainActivity extends BaseYqAppActivity {

    private AssetHomeDetailBinding binding;
    private AssetWarningHomeAdapter warningAdapter;
    AssetWarningRequest warningRequest;
    /** The capture screen of the last scan button, started once the camera may be used. */
    private Intent scanIntent;
    /**
     * This one permission request code is shared by both scan buttons. The capture intent stored
     * in scanIntent records which scan was asked for.
     */
    private static final int REQUEST_CODE_SCAN = 114;

    public static Intent createIntent(Context context, YqModuleVO moduleVO) {
        Intent intent = new Intent(context, AssetMainActivity.class);
        // The cast requires getSubModuleList to actually return an ArrayList; any other List type
        // throws ClassCastException here.
        intent.putParcelableArrayListExtra("extra_data", (ArrayList) moduleVO.getSubModuleList());
        intent.putExtra("app_title", moduleVO.getModule());
        return intent;
    }

    @Override
    protected void toolBar(YQToolbar toolBar) {
        super.toolBar(toolBar);
        // The title falls back to the module string resource when the "app_title" extra is missing
        // or empty.
        toolBar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title"))
                ? getString(R.string.asset_module)
                : getIntent().getStringExtra("app_title"));
    }

    public void goBuyAnalyse(View view) {
        startActivity(AssetBuyAnalyseActivity.createIntent(this));
    }

    public void goAssetDistribute(View view) {
        startActivity(AssetDistributeActivity.createIntent(this));
    }

    public void goAssetInfo(View view) {
        startActivity(AssetInfoMainActivity.createIntent(this));
    }

    public void goCheck(View view) {
        // The check screen and the warning screen both open AssetBaseWrapActivity, chosen by the
        // string key passed with an empty second argument.
        startActivity(AssetBaseWrapActivity.createIntent(this, "check", ""));
    }

    public void goType(View view) {
        startActivity(AssetTypeActivity.createIntent(this));
    }

    public void goRepair(View view) {
        startActivity(AssetRepairActivity.createIntent(this));
    }

    public void goWarning(View view) {
        startActivity(AssetBaseWrapActivity.createIntent(this, "warning", ""));
    }

    /**
     * Scans an asset's code to stocktake it: the capture screen answers with request code 101,
     * which opens the check variant of the asset detail. Asks for the camera first.
     */
    public void goPandian(View view) {
        // The intent is stored before the permission is requested, so the grant callback knows
        // which scan to start.
        scanIntent = createScanIntent(101);
        PermissionHelper.PermissionRequestBuilder permissionRequestBuilder = PermissionHelper.with(this);
        permissionRequestBuilder.rationaleMessage(getResources().getString(R.string.permission_rationale_camera));
        permissionRequestBuilder.permissions(new String[]{Manifest.permission.CAMERA});
        permissionRequestBuilder.requestCode(REQUEST_CODE_SCAN);
        permissionRequestBuilder.request();
    }

    /**
     * Scans an asset's code to open its detail (request code 100). Asks for the camera first.
     */
    public void goScan(View view) {
        scanIntent = createScanIntent(100);
        PermissionHelper.PermissionRequestBuilder permissionRequestBuilder = PermissionHelper.with(this);
        permissionRequestBuilder.rationaleMessage(getResources().getString(R.string.permission_rationale_camera));
        permissionRequestBuilder.permissions(new String[]{Manifest.permission.CAMERA});
        permissionRequestBuilder.requestCode(REQUEST_CODE_SCAN);
        permissionRequestBuilder.request();
    }

    private Intent createScanIntent(int resultCode) {
        // The capture screen's class is looked up by its route path through FRouter, not
        // referenced directly.
        Intent intent = new Intent(this, FRouter.getRouteClasss("/capture/activity"));
        intent.putExtra("startForBack", true);
        // The code passed in is stored under "requestText". onScanPermissionGranted later reads it
        // back as the request code for the capture screen.
        intent.putExtra("requestText", resultCode);
        intent.putExtra("hidePhoto", true);
        return intent;
    }

    /** The base class's onActivityResult opens the scanned asset (codes 100 and 101). */
    @PermissionGranted(REQUEST_CODE_SCAN)
    public void onScanPermissionGranted() {
        // The request code comes from the stored intent's "requestText" extra: 100 for goScan and
        // 101 for goPandian, with 100 as the fallback if the extra is absent.
        startActivityForResult(scanIntent, scanIntent.getIntExtra("requestText", 100));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The pending capture intent is saved so that, after recreation, onScanPermissionGranted
        // still has an intent to start.
        outState.putParcelable("scan_intent", scanIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The pending scan intent is restored before anything else can use it.
            scanIntent = savedInstanceState.getParcelable("scan_intent");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.yq_asset_main_activity);
        setupRecycler(binding.recyclerView, binding.containerLayout);

        warningAdapter = new AssetWarningHomeAdapter(this);
        binding.listView.setAdapter(warningAdapter);
        // The header is hidden when the saved project name equals this literal. Any other name, or
        // none saved, keeps the header visible.
        if ("常平".equals(SpUtil.get("yq_project_name", ""))) {
            binding.headerLayout.setVisibility(View.GONE);
        }

        AssetHomeRequest homeRequest = new AssetHomeRequest();
        requestData(homeRequest, AssetHomeResponse.class);
        //预警列表
        warningRequest = new AssetWarningRequest();
        // Only three warnings are asked for, so the home list shows at most one page of three.
        warningRequest.setPerPageNums("3");
        requestData(warningRequest, AssetWarningResponse.class);

        binding.refreshLayout.setColorSchemeResources(R.color.yq_primary);
        // A refresh builds a new summary request but reuses warningRequest with its page size of
        // three.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(new AssetHomeRequest(), AssetHomeResponse.class);
                requestData(warningRequest, AssetWarningResponse.class);
            }
        });

    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // Any response that is not for the summary is treated as the warning list, so a new
        // request type here would need its own branch. Only the summary answer stops the refresh
        // spinner and reveals the content.
        if (request instanceof AssetHomeRequest) {
            AssetHomeResponse homeResponse = (AssetHomeResponse) response;
            binding.setDetail(homeResponse.getDetail());
            binding.refreshLayout.setRefreshing(false);
            binding.loadingMask.showContent();
        } else {
            AssetWarningResponse warningResponse = (AssetWarningResponse) response;
            warningAdapter.replaceItems(warningResponse.getList());
        }
    }

}
