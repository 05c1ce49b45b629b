package cn.telvobex.feep.location.bean;

import com.amap.api.maps.model.LatLng;

/**
 * A place kept for signing in: a saved custom place (LocationSaveUtils) or a place from the
 * sign-in search history (LocationSaveStore). isCheck marks the custom place in use.
 */
public class LocationSaveItem {
    public String poiId;
    public String title;
    public String content;
    public boolean isCheck;
    public LatLng latLng;

    public LocationSaveItem() {
    }

    public LocationSaveItem(String poiId, String title, String content, LatLng latLng) {
        this.poiId = poiId;
        this.title = title;
        this.content = content;
        this.latLng = latLng;
    }
}
