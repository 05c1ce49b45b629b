package cn.telvobex.feep.location.gps;

import android.content.Context;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Gets the device's position through the AMap location client: locate() gives one fix,
 * requestLocation() keeps reporting until stopLocation().
 */
public class LocationHelper implements AMapLocationListener {

    public interface LocationCallback {
        void success(AMapLocation location);

        void error();
    }

    private final AMapLocationClient client;
    private LocationCallback callback;
    private boolean once;

    public LocationHelper(Context context) {
        client = new AMapLocationClient(context);
        client.setLocationListener(this);
    }

    /** One fix, with its address. */
    public void locate(LocationCallback callback) {
        start(callback, true, 2000);
    }

    /** A fix now and every 30 seconds, until stopLocation. */
    public void requestLocation(LocationCallback callback) {
        start(callback, false, 30000);
    }

    private void start(LocationCallback callback, boolean once, long interval) {
        this.callback = callback;
        this.once = once;
        client.stopLocation();
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setInterval(interval);
        client.setLocationOption(option);
        client.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (once) client.stopLocation();
        if (callback == null) return;
        if (location != null && location.getErrorCode() == 0) callback.success(location);
        else callback.error();
    }

    public void stopLocation() {
        client.stopLocation();
    }

    public void release() {
        client.stopLocation();
        client.onDestroy();
        callback = null;
    }

    /** Whether the system's location switch is on. */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isLocationEnabled();
    }
}
