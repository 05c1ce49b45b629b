/*
 * Contract for picking a point of interest on an AMap map. It checks addresses, toggles loading,
 * refreshes, reacts to a finished camera change, converts a PoiItem into a LocationSaveItem and
 * releases on destroy.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.location.bean.LocationSaveItem;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.services.core.PoiItem;

public interface PoiPicker {

    boolean isAddressValid(String address);

    void showLoading();

    void hideLoading();

    void refresh();

    void onCameraChangeFinish(CameraPosition cameraPosition);

    LocationSaveItem toSaveItem(PoiItem poiItem);

    void onDestroy();
}
