/*
 * View contract for a map screen that shows locus dates and persons and draws tracks with AMap
 * markers, polylines and camera updates. It also exposes switches for the loading state, the
 * track, the route, and the map's compass, my-location and zoom controls.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.location.bean.LocusDates;
import cn.telvobex.feep.location.bean.LocusPersonLists;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

public interface LocusMapView {
    void setTitle(String s);

    void setLoadingVisible(boolean visible);

    void clearMap();

    void moveCamera(CameraUpdate cameraUpdate);

    void addMarker(MarkerOptions options);

    void addPolyline(PolylineOptions options);

    void showHint(String msg);

    void showDates(List<LocusDates> dates);

    void showPersons(List<LocusPersonLists> persons);

    /**
     * Takes the whole person list together with the sign id of the track to show.
     */
    void showPersonTrack(List<LocusPersonLists> persons, String signId);

    void setTrackVisible(boolean visible);

    void setRouteEnabled(boolean enabled);

    void setCompassEnabled(boolean enabled);

    void setMyLocationEnabled(boolean enabled);

    void setZoomEnabled(boolean enabled);

}
