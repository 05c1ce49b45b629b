/*
 * Turns the outcome of a network request into one ExecuteResult and passes it to an RxJava
 * subscriber through onNext. Both failures and error responses arrive as values rather than as
 * stream errors. A response counts as success only when its error code string is exactly "0".
 * Every error path falls back to the localized retry text when no message is given.
 */
package cn.telvobex.feep.collection.protocol;

import android.text.TextUtils;

import cn.telvobex.feep.collection.bean.ExecuteResult;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;

import com.govparks.parksonline.R;

import rx.Subscriber;

public class SimpleExecuteResponseCallback extends RequestCallback<ResponseContent> {

    private Subscriber<? super ExecuteResult> subscriber;

    public SimpleExecuteResponseCallback(Subscriber<? super ExecuteResult> subscriber) {
        this.subscriber = subscriber;
    }

    @Override public void onFailure(RequestException e) {
        subscriber.onNext(packageResultWithException(e));
    }

    /**
     * A null exception gives code -1 with the retry text; otherwise the exception's code is kept,
     * and its message is replaced by the retry text when empty.
     */
    private ExecuteResult packageResultWithException(RequestException e) {
        int errorCode;
        String errorMsg;
        if (e == null) {
            errorCode = -1;
            errorMsg = CommonUtil.getString(R.string.lbl_retry_operator);
        } else {
            errorCode = e.getErrorCode();

            String message = e.getErrorMessage();
            errorMsg = TextUtils.isEmpty(message) ? CommonUtil.getString(R.string.lbl_retry_operator) : message;
        }
        return ExecuteResult.errorResult(errorCode, errorMsg);
    }

    @Override public void onCompleted(ResponseContent response) {
        // The match is exact string equality, so a null code or a code such as "00" takes the
        // error branch.
        if (response != null && TextUtils.equals(response.getErrorCode(), "0")) {
            subscriber.onNext(ExecuteResult.successResult());
        } else {
            ExecuteResult model;
            if (response == null) {
                // A missing response is handled like a null exception, giving code -1.
                model = packageResultWithException(null);
            } else {
                String message = response.getErrorMessage();
                String errorMsg = TextUtils.isEmpty(message) ? CommonUtil.getString(R.string.lbl_retry_operator) : message;

                // The server's code is a string, so it is turned into an int for the error result.
                int errorCode = CommonUtil.parseInt(response.getErrorCode());
                model = ExecuteResult.errorResult(errorCode, errorMsg);
            }
            subscriber.onNext(model);
        }
    }
}
