/*
 * Sends requests through AppConfig, turns each answer into a success or failure call by its error
 * code, and keeps the last answered request with its response class so a pull on the swipe layout
 * or the loading mask's reload button can send it again. bindView looks up the swipe layout and
 * loading mask by id and wires each only if it is present, so layouts without them still work.
 * Subclasses override onRequestSucceeded and onRequestFailed, which here only stop the spinner
 * and, on failure, show the mask's error state.
 */
package cn.renvetia.base;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.support.view.LoadingMaskView;

import com.renvetia.yq_parks.R;

public class BaseGovActivity extends BaseActivity {

    private LoadingMaskView loadingMaskView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Last request whose callback ran, paired with responseClass; both stay null until the first
     * callback, and both are needed to resend.
     */
    private RequestContent requestContent;
    private Class responseClass;


    @Override
    public void bindView() {
        super.bindView();

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        loadingMaskView = findViewById(R.id.loading_mask_view);

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Before any callback has run this skips the resend, so the pull only shows
                    // the spinner for two seconds.
                    if (null != requestContent && null != responseClass) {
                        requestData(requestContent, responseClass);
                    }

                    //延时两秒关闭加载动画
                    final Handler mHandler = new Handler();
                    // The spinner is cleared after 2000 ms whether or not the resent request has
                    // answered; the success and failure handlers may clear it sooner.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }, 2000);
                }
            });
        }

        if (loadingMaskView != null) {
            loadingMaskView.setReloadListener(() -> reloadLastRequest());
        }
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
    }

    /**
     * errorCode is the server's code, or "-99" when the request itself failed; message is the same
     * fixed string in both cases.
     */
    protected void onRequestFailed(RequestContent request, String errorCode, String message) {
        if (loadingMaskView != null) {
            loadingMaskView.showError();
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    protected void onRequestSucceeded(RequestContent request, ResponseContent response) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void reloadLastRequest() {
        if (requestContent != null && responseClass != null) {
            requestData(requestContent, responseClass);
        }
    }

    public <T extends ResponseContent> void requestData(RequestContent request, Class<T> Response) {
        AppConfig.getInstance().request(request, new RequestCallback<T>(Response) {
            @Override
            public void onCompleted(T response) {
                RequestContent requestContent = request;
                Class<T> responseClass = Response;

                // A null response returns here before anything is stored, so neither handler runs
                // and the last request is not updated.
                if (response == null) return;

                BaseGovActivity.this.requestContent = requestContent;
                BaseGovActivity.this.responseClass = responseClass;

                // Only the exact string "0" counts as success: code "0" calls onRequestSucceeded,
                // while "1" or a null code calls onRequestFailed with that code.
                if (TextUtils.equals("0", response.getErrorCode())) {
                    onRequestSucceeded(request, response);
                } else {
                    onRequestFailed(request, response.getErrorCode(), "服务器出错");
                }
            }

            @Override
            public void onFailure(RequestException exception) {
                super.onFailure(exception);
                RequestContent requestContent = request;
                Class<T> responseClass = Response;

                // The failure handler runs before the fields are updated, so inside
                // onRequestFailed they still hold the previously stored request.
                onRequestFailed(request, "-99", "服务器出错");
                BaseGovActivity.this.requestContent = requestContent;
                BaseGovActivity.this.responseClass = responseClass;
            }
        });
    }
}
