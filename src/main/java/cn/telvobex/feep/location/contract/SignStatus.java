/*
 * Contract for the current sign-in state: report permission, sign type and style, photo sign,
 * working times, allowed range and location, and a request by style. StatusCallback reports status
 * text with a forced flag, a success result, a retry or a cancel.
 */
package cn.telvobex.feep.location.contract;

import com.amap.api.maps.model.LatLng;

public interface SignStatus {

    interface StatusCallback {
        void onStatusChanged(String status, boolean forced);

        void onResult(boolean success);

        void onRetry();

        void onCancel();
    }


    void setCanReport(boolean canReport);

    boolean isCanReport();

    String getType();

    int getStyle();

    void setResponseSignStyle();

    boolean isPhotoSign();

    boolean isWorkingTimeNull();

    boolean hasTimes();

    String distanceSignTime(long longTime);

    int signRange();

    LatLng signLatLng();

    String getEndWorkingSignTime();

    void requestWQT(int style);

    String getForced();
}
