/*
 * View contract for drawing people's tracks: it lists the track persons, adds AMap polylines and
 * markers, and moves the camera.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.location.bean.LocusPersonLists;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

public interface TrackOverlayView {
    void showTrackPersons(List<LocusPersonLists> signEntryItems);

    void addPolyline(PolylineOptions options);

    void addMarker(MarkerOptions options);

    void moveCamera(CameraUpdate cameraUpdate);
}
