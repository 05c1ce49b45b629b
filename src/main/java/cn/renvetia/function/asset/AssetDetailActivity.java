/*
 * Shows the detail of one asset identified by the "id" extra: a header filled from an
 * AssetDetailHeadRequest and four tabbed fragments for the same id. A loading mask shows the
 * content, or an invalid-code error when the header request fails or returns no data, and its
 * reload hook repeats the whole load. The toolbar's right button opens a repair web page or, when
 * launched through createCheckIntent with true, sends a stocktake request whose success is
 * toasted. toolbar3 is captured in toolBar and used by both request callbacks.
 */
package cn.renvetia.function.asset;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ui.utils.ObjectStore;
import app.ui.utils.StringUtils;
import app.ui.utils.ToastUtils;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.CordovaShowInfo;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.asset.adapter.AssetPagerAdapter;
import cn.renvetia.model.protocol.asset.AssetDetailHeadRequest;
import cn.renvetia.model.protocol.asset.AssetDetailHeadResponse;
import cn.renvetia.model.protocol.asset.AssetStocktakeRequest;
import cn.renvetia.model.protocol.asset.AssetStocktakeResponse;
import cn.renvetia.model.protocol.common.UtilToolsResponse;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.google.android.material.tabs.TabLayout;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.LoadingPagerBinding;

/**
 * 固定资产 -> 扫描二维码详情页
 */
public class AssetDetailActivity extends BaseYqActivity {

    private LoadingPagerBinding binding;
    private YQToolbar toolbar3;
    private String assetId;

    /**
     * 打开当前资产的报修页面
     */
    private void onBackClicked(View view) {
        // When the stored project data lacks an assetRepairs path, url stays empty and the link is
        // just the server URL followed by the asset_id parameter.
        String url = "";
        UtilToolsResponse toolsResponse = (UtilToolsResponse) ObjectStore.getObject("project_base");
        if (toolsResponse != null && toolsResponse.detail != null && toolsResponse.detail.assetRepairs != null) {
            url = toolsResponse.detail.assetRepairs;
        }
        Intent intent = new Intent(AssetDetailActivity.this, FRouter.getRouteClasss("/cordova/home"));
        CordovaShowInfo showInfo = new CordovaShowInfo();
        // asset_id is appended with "&", so it joins the query of the configured path; with server
        // S, path P?k=v and id 7 the link is SP?k=v&asset_id=7.
        showInfo.url = CoreZygote.getInstance().getServerUrl() + url + "&asset_id=" + assetId;
        showInfo.type = 10011;
        intent.putExtra("cordova_show_info", GsonUtil.getInstance().toJson(showInfo));
        startActivity(intent);
    }


    public static Drawable getStatusDrawable(String statusString) {

        // A null status gives no drawable, while any unlisted status falls back to the same
        // drawable as 使用中.
        if (statusString == null) return null;

        switch (statusString) {
            case "使用中":
                return CoreZygote.getContext().getResources().getDrawable(
                        R.drawable.yq_asset_use_circle_bg);
            case "已报废":
                return CoreZygote.getContext().getResources().getDrawable(
                        R.drawable.yq_asset_scrap_circle_bg);
            case "已捐出":
                return CoreZygote.getContext().getResources().getDrawable(
                        R.drawable.yq_asset_donate_circle_bg);
            case "维修中":
                return CoreZygote.getContext().getResources().getDrawable(
                        R.drawable.yq_asset_repair_circle_bg);
            default:
                return CoreZygote.getContext().getResources().getDrawable(
                        R.drawable.yq_asset_use_circle_bg);
        }
    }

    public static Intent createIntent(Context context, String id) {

        // Returns null for a null context, so callers must check before starting the activity.
        if (context == null) {
            return null;
        }
        Intent intent = new Intent(context, AssetDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    public static Intent createCheckIntent(Context context, String id, boolean isChecked) {
        if (context == null) {
            return null;
        }
        Intent intent = new Intent(context, AssetDetailActivity.class);
        intent.putExtra("id", id);
        // toolBar reads the ischeck flag and, when it is true, sets the right button up as a
        // stocktake button.
        intent.putExtra("ischeck", isChecked);
        return intent;
    }

    private void loadDetailData(AssetDetailHeadRequest request) {
        // The header request and the tab setup happen together; on reload a new adapter replaces
        // the old one, so the tabs are rebuilt as well.
        requestData(request, AssetDetailHeadResponse.class);
        AssetPagerAdapter adapter = new AssetPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(AssetDetailMessageFragment.newInstance(assetId), this.getString(R.string.asset_detail_message));
        adapter.addFragment(AssetDetailDynamicFragment.newInstance(assetId), this.getString(R.string.asset_detail_dynamic));
        adapter.addFragment(AssetDetailCardFragment.newInstance(assetId), this.getString(R.string.asset_detail_card));
        adapter.addFragment(AssetDetailCycleFragment.newInstance(assetId), this.getString(R.string.asset_detail_period));
        binding.viewPager.setAdapter(adapter);
        // Keeping every page off-screen (four here) stops the pager from destroying tab fragments
        // as the user swipes.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        TabLayout tabLayout = (TabLayout) this.findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void onRequestError(RequestContent request, String message, String error) {
        super.onRequestError(request, message, error);
        // Any failed request hides the right button, including a failed stocktake; only a header
        // failure switches the mask to the error state.
        toolbar3.setRightTextVisibility(View.GONE);
        if (request instanceof AssetDetailHeadRequest) {
            binding.loadingMaskView.showError("二维码无效!");
        }
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // Any success shows the right button again, which restores it after an earlier error.
        toolbar3.setRightTextVisibility(View.VISIBLE);
        if (request instanceof AssetDetailHeadRequest) {
            AssetDetailHeadResponse headResponse = (AssetDetailHeadResponse) response;
            // The header counts as valid only with a non-null detail whose haveDatas is exactly
            // "YES"; anything else is shown as an invalid code.
            if (headResponse.getDetail() != null && TextUtils.equals(headResponse.getDetail().getHaveDatas(), "YES")) {
                binding.toolbarView.setDetail(headResponse.getDetail());
                binding.loadingMaskView.showContent();
            } else {
                binding.loadingMaskView.showError("二维码无效!");
            }
        } else {
            if (request instanceof AssetStocktakeRequest) {
                AssetStocktakeResponse response1 = (AssetStocktakeResponse) response;
                // Only a "YES" result is reported; any other value gives no feedback.
                if (StringUtils.equalsNonEmpty(response1.getDetail().getIsSuccess(), "YES")) {
                    ToastUtils.showToast("盘点成功");
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_asset_detail_activity);
        assetId = getIntent().getStringExtra("id");
        final AssetDetailHeadRequest request = new AssetDetailHeadRequest(assetId);
        // The reload hook reuses the same request object, so a retry asks for the same asset id.
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.ReloadListener() {
            @Override
            public void onReload() {
                loadDetailData(request);
            }
        });
        loadDetailData(request);
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // Stored for the request callbacks, which toggle the right button's visibility.
        toolbar3 = toolbar;
        toolbar.setTitle(getString(R.string.asset_detail));
        toolbar3.setRightText(getResources().getText(R.string.repair).toString());
        toolbar3.setRightTextColor(Color.parseColor("#FFFFFF"));
        toolbar3.setRightTextClickListener(view -> onBackClicked(view));
        // In check mode the right button is given the 盘点 text and a listener that sends a
        // stocktake for the "id" extra.
        if (getIntent().getBooleanExtra("ischeck", false)) {
            toolbar.setRightText("盘点");
            toolbar.setRightTextClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AssetStocktakeRequest request = new AssetStocktakeRequest(getIntent().getStringExtra("id"));
                    requestData(request, AssetStocktakeResponse.class);
                }
            });
        }
    }

}
