/*
 * A base activity that sets up a toolbar and loading mask whenever a layout is set, locks the
 * screen to portrait, and sends requests through AppConfig. requestData sends a "0" error code to
 * onRequestSuccess, and any other code or a transport failure to onRequestError, which shows the
 * mask's error state. After each reply the request and its response class are stored, and the
 * mask's reload button resends that last pair.
 */
package cn.renvetia.base;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.renvetia.view.statusbar.StatusBarHelper;

import com.renvetia.yq_parks.R;

public class BaseYqActivity extends BaseActivity {

    public YQToolbar toolbar;
    protected LoadingMaskView loadingMaskView;
    /**
     * The last request that got a reply or a failure; it stays null until the first callback, so
     * reload does nothing before then.
     */
    protected RequestContent request;
    protected Class responseClass;

    private void onBackClicked(View v) {
        finish();
    }

    protected void initToolbar() {
        toolbar = findViewById(R.id.yq_toolBar);
        // In a layout without a view of this id, toolbar stays null and no toolbar setup runs.
        if (toolbar != null) toolBar(toolbar);
    }

    protected void initLoadingMask() {
        loadingMaskView = findViewById(R.id.loading_mask_view);
        if (loadingMaskView != null) {
            loadingMaskView.setReloadListener(new LoadingMaskView.ReloadListener() {
                @Override
                public void onReload() {
                    // Both fields are set only inside requestData's callbacks, so this resends the
                    // last request that was answered.
                    if(request != null && responseClass != null) requestData(request, responseClass);
                }
            });
        }
    }

    /**
     * 请求错误时需要重写该方法
     * @param context RequestContext
     * @param requestCode 请求错误码
     *  -99：网络错误
     * @param error 错误描述
     */
    protected void onRequestError(RequestContent context, String requestCode, String error) {
        if(loadingMaskView != null) loadingMaskView.showError();
    }

    /**
     * 请求成功时需要重写该方法
     * @param context RequestContent
     * @param responseContent ResponseContent
     */
    protected void onRequestSuccess(RequestContent context, ResponseContent responseContent) {

    }

    /**
     * 封装请求
     * @param context RequestContext
     */
    public <T extends ResponseContent> void requestData(RequestContent context, Class<T> responseClass) {

        // A null request or class returns before anything is sent, so neither hook ever runs.
        if (context == null || responseClass == null) return;

        AppConfig.getInstance().request(context, new ResponseCallback(responseClass) {
            @Override
            public void onCompleted(ResponseContent responseContent) {

                super.onCompleted(responseContent);

                // A null response returns before the request is saved, so reload keeps resending
                // the previous pair.
                if (responseContent == null) return;
                // 保存下请求信息
                request = context;
                BaseYqActivity.this.responseClass = responseClass;

                if (TextUtils.equals("0", responseContent.getErrorCode())) {
                    onRequestSuccess(context, responseContent);
                } else {
                    onRequestError(context, responseContent.getErrorCode(), "服务器出错");
                }
            }

            @Override
            public void onFailure(RequestException error) {
                super.onFailure(error);
                // On failure the error hook runs before the request is saved, while on completion
                // the request is saved before the hooks run.
                onRequestError(context, "-99", "服务器出错");
                // 保存下请求信息
                request = context;
                BaseYqActivity.this.responseClass = responseClass;
            }
        });
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);

        // The lookups happen right after inflation because findViewById needs the new content
        // view.
        initToolbar();
        initLoadingMask();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    protected void toolBar(YQToolbar toolbar) {
        toolbar.setLightMode(this);
        // The navigation button finishes the activity.
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        toolbar.setLineVisibility(View.GONE);
        StatusBarHelper.setColor(this, Color.TRANSPARENT, 100);

    }
}
