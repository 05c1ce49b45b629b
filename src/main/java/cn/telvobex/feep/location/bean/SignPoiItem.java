package cn.telvobex.feep.location.bean;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;

/**
 * A place near the user (or found by a search) where one may sign in, with its distance in metres
 * from the user's position.
 */
public class SignPoiItem {
    public String poiId;
    public String title;
    public String address;
    public LatLng latLng;
    public float distance;

    public SignPoiItem(PoiItem poi, LatLng from) {
        poiId = poi.getPoiId();
        title = poi.getTitle();
        address = poi.getSnippet();
        latLng = new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude());
        distance = from == null ? 0 : cn.telvobex.feep.location.gps.LocationDistanceUtils.distance(from, latLng);
    }

    public LocationSaveItem toSaveItem() {
        return new LocationSaveItem(poiId, title, address, latLng);
    }
}
