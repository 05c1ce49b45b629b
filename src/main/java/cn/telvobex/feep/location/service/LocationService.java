package cn.telvobex.feep.location.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.user.LoginUserService;
import cn.telvobex.feep.location.gps.LocationHelper;
import cn.telvobex.feep.location.model.LocationReportRequest;

import com.amap.api.location.AMapLocation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Background location: while running, reports the logged-in user's position to the server every
 * fix (the points of the day's track). The start type says who started it (102 the keep-alive
 * service, 103 the location permission screen).
 */
public class LocationService extends Service implements LocationHelper.LocationCallback {

    public static final String EXTRA_TYPE = "type";

    private LocationHelper locationHelper;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, LocationService.class);
        intent.putExtra(EXTRA_TYPE, type);
        context.startService(intent);
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, LocationService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (locationHelper == null) {
            locationHelper = new LocationHelper(this);
            locationHelper.requestLocation(this);
        }
        return START_STICKY;
    }

    @Override
    public void success(AMapLocation location) {
        LoginUserService user = CoreZygote.getLoginUserServices();
        if (user == null || TextUtils.isEmpty(user.getUserId())) return;
        Date now = new Date();
        LocationReportRequest request = new LocationReportRequest();
        request.userId = user.getUserId();
        request.latitude = String.valueOf(location.getLatitude());
        request.longitude = String.valueOf(location.getLongitude());
        request.address = location.getAddress();
        request.date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now);
        request.time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(now);
        AppConfig.getInstance().request(request, new RequestCallback<ResponseContent>(this) {
        });
    }

    @Override
    public void error() {
    }

    @Override
    public void onDestroy() {
        if (locationHelper != null) locationHelper.release();
        AppConfig.cancelRequest(this);
        super.onDestroy();
    }
}
