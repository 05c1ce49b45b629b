/*
 * Presenter contract for an AMap screen: start and destroy, location start and stop, current city
 * and address, tilt and zoom, and camera-idle, marker-click and map-loaded events.
 */
package cn.telvobex.feep.location.contract;

import com.amap.api.maps.model.Marker;

public interface MapPresenter {

    void onStart();

    void onDestroy();

    void startLocation();

    void stopLocation();

    String getCurrentCity();

    String getCurrentAddress();

    void setTilt(int tilt);

    void setZoom(int zoom);

    void onCameraIdle();

    void onMarkerClick(Marker marker);

    void onMapLoaded();
}
