/*
 * Sends requests through AppConfig the way BaseFragment does, but hands every completed response,
 * a null one included, straight to onDataLoaded without checking an error code. An exception
 * thrown while a subclass handles the data is caught and reported through onRequestException with
 * code "-99". Transport failures go to onRequestFailure along with the original RequestException.
 */
package cn.renvetia.base;

import android.util.Log;

import androidx.fragment.app.Fragment;

import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;

public class BaseRequestFragment extends Fragment {

    /**
     * @param context RequestContext
     */
    public <T extends ResponseContent> void requestSafely(RequestContent context, Class<T> responseClass) {
        AppConfig.getInstance().request(context, new ResponseCallback(responseClass) {
            @Override
            public void onCompleted(ResponseContent responseContent) {
                super.onCompleted(responseContent);

                // 解析响应数据过程中抛出的异常禁止继续向上抛出
                try {
                    // There is no null or error-code check before this call, so an override must
                    // handle a null response and non-zero codes itself.
                    onDataLoaded(context, responseContent);
                } catch (Exception e) {
                    Log.d("dd", "异常了。。。");
                    onRequestException(context, "-99", "异常了");
                }
            }

            @Override
            public void onFailure(RequestException error) {
                // The RequestException is passed on unchanged, so an override can inspect it
                // directly.
                onRequestFailure(context, error);
            }
        });
    }

    /**
     * 数据获取成功时需要重写该方法
     * @param responseContent ResponseContent
     */
    protected void onDataLoaded(RequestContent requestContext, ResponseContent responseContent) {
    }

    /**
     * 请求失败时需要重写该方法
     */
    protected void onRequestFailure(RequestContent context, RequestException error) {

    }

    /**
     * 异常时需要重写该方法
     * @param context RequestContext
     * @param requestCode 错误码
     * @param error 错误描述
     */
    protected void onRequestException(RequestContent context, String requestCode, String error) {

    }
}
