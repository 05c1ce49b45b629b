package cn.telvobex.feep.location.model;

import android.text.TextUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.core.user.LoginUserService;

import com.amap.api.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Sends a sign-in to the server and reports the outcome: the time signed ("HH:mm"), or the
 * server's refusal.
 */
public class SignInModel {

    public interface SignCallback {
        void onSigned(String time);

        void onFailed(String message);
    }

    public static void sign(String title, String address, LatLng latLng, int signType, SignCallback callback) {
        LoginUserService user = CoreZygote.getLoginUserServices();
        Date now = new Date();
        SignInRequest request = new SignInRequest();
        request.userId = user == null ? null : user.getUserId();
        request.userName = user == null ? null : user.getUserName();
        request.title = title;
        request.content = address;
        if (latLng != null) {
            request.latitude = String.valueOf(latLng.latitude);
            request.longitude = String.valueOf(latLng.longitude);
        }
        request.signType = String.valueOf(signType);
        request.sendTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(now);
        request.date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now);
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(now);
        AppConfig.getInstance().request(request, new RequestCallback<ResponseContent>() {
            @Override
            public void onCompleted(ResponseContent response) {
                if (response != null && TextUtils.equals("0", response.getErrorCode())) callback.onSigned(time);
                else callback.onFailed(response == null ? null : response.getErrorMessage());
            }

            @Override
            public void onFailure(RequestException exception) {
                callback.onFailed(exception.getErrorMessage());
            }
        });
    }
}
