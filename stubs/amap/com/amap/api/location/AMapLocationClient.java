// Stand-in for the AMap (Gaode) location SDK (com.amap.api.location), a device/host service that
// cannot run here: the position is the one kept in the settings "amap_stand_in" (keys "latitude",
// "longitude", "address"), not a GPS or network fix.
// Reports the kept position to the listener on the main thread once started, again every
// interval, until stopped or destroyed.
package com.amap.api.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            if (listener != null) listener.onLocationChanged(current());
            if (started) handler.postDelayed(this, option.getInterval());
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation current() {
        SharedPreferences settings = context.getSharedPreferences("amap_stand_in", Context.MODE_PRIVATE);
        if (!settings.contains("latitude") || !settings.contains("longitude")) {
            return new AMapLocation(0, 0, "", 12, "no location kept in the settings");
        }
        double latitude = Double.parseDouble(settings.getString("latitude", "0"));
        double longitude = Double.parseDouble(settings.getString("longitude", "0"));
        String address = option.isNeedAddress() ? settings.getString("address", "") : "";
        return new AMapLocation(latitude, longitude, address, 0, "success");
    }
}
