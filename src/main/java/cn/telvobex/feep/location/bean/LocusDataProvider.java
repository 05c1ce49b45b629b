/*
 * Sends one track request for each requestLocus call and reports the outcome to whichever listener
 * is set when the answer arrives. A response counts as success only with error code "0"; any other
 * code, a null response or a failed request goes to onFailed with the server's message, which may
 * be null.
 */
package cn.telvobex.feep.location.bean;

import android.content.Context;
import android.text.TextUtils;

import cn.telvobex.android.protocol.entity.LocationLocusRequest;
import cn.telvobex.android.protocol.entity.LocationLocusResponse;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;

/**
 * Loads a person's sign-in track of a day (requestType "0"): without a person the logged-in
 * user's, without a date every point kept. The answer goes to the listener set.
 */
public class LocusDataProvider {

    public interface OnLocationResponseListener {
        void onSuccess(LocationLocusResponse response, String message);

        void onFailed(Throwable throwable, String message);
    }

    private final Context context;
    private OnLocationResponseListener listener;

    public LocusDataProvider(Context context) {
        this.context = context;
    }

    public void setResponseListener(OnLocationResponseListener listener) {
        this.listener = listener;
    }

    public void requestLocus(String userId, String date) {
        LocationLocusRequest request = new LocationLocusRequest();
        request.setRequestType("0");
        // An empty or null userId falls back to the logged-in user; without login services it is
        // sent as given.
        if (TextUtils.isEmpty(userId) && CoreZygote.getLoginUserServices() != null) {
            userId = CoreZygote.getLoginUserServices().getUserId();
        }
        request.setUserId(userId);
        // The date is sent as given, including null.
        request.setDate(date);
        AppConfig.getInstance().request(request, new RequestCallback<LocationLocusResponse>(context) {
            @Override
            public void onCompleted(LocationLocusResponse response) {
                // With no listener set, the answer is dropped.
                if (listener == null) return;
                if (response != null && "0".equals(response.getErrorCode())) {
                    listener.onSuccess(response, response.getErrorMessage());
                } else {
                    String message = response == null ? null : response.getErrorMessage();
                    // The failed response's message is wrapped in a plain Exception and also
                    // passed on as the message.
                    listener.onFailed(new Exception(message), message);
                }
            }

            @Override
            public void onFailure(RequestException exception) {
                if (listener != null) listener.onFailed(exception, exception.getErrorMessage());
            }
        });
    }
}
