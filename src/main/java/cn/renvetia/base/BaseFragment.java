/*
 * Sends a request through the shared AppConfig instance and passes the answer to two hooks that
 * are empty here and meant to be overridden. A completed response whose error code is the string
 * "0" goes to onRequestSuccess. Any other code, and any transport failure, goes to onRequestError.
 * Both hooks receive the same request object that was sent, so a subclass can tell concurrent
 * requests apart by identity.
 */
package cn.renvetia.base;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;

public class BaseFragment extends Fragment {

    /**
     * @param context RequestContext
     */
    public <T extends ResponseContent> void requestData(RequestContent context, Class<T> responseClass) {
        AppConfig.getInstance().request(context, new ResponseCallback(responseClass) {
            @Override
            public void onCompleted(ResponseContent responseContent) {

                super.onCompleted(responseContent);

                // A null response ends handling silently: neither hook runs, so a subclass waiting
                // for a callback gets no reply at all.
                if (responseContent == null) return;

                if (TextUtils.equals("0", responseContent.getErrorCode())) {
                    onRequestSuccess(context, responseContent);
                } else {
                    onRequestError(context, responseContent.getErrorCode(), "服务器出错");
                }
            }

            @Override
            public void onFailure(RequestException error) {
                super.onFailure(error);
                // A transport failure carries no server code, so "-99" is passed in its place; the
                // RequestException itself is not handed to the hook.
                onRequestError(context, "-99", "服务器出错");
            }
        });
    }


    /**
     * 请求错误时需要重写该方法
     * @param context RequestContext
     * @param requestCode 请求错误码
     *  -99：网络错误
     * @param error 错误描述
     */
    protected void onRequestError(RequestContent context, String requestCode, String error) {

    }

    /**
     * 请求成功时需要重写该方法
     * @param context RequestContext
     * @param responseContent ResponseContent
     */
    protected void onRequestSuccess(RequestContent context, ResponseContent responseContent) {

    }
}
