package cn.telvobex.feep.location.fragment;

import androidx.fragment.app.Fragment;

import cn.telvobex.feep.location.bean.LocationSaveItem;
import cn.telvobex.feep.location.bean.SignPoiItem;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * Base of the sign-in screen's tabs. It keeps the tab's child pages (nearby places, custom place,
 * attendance or searched place) and hands the position and the nearby places the map host finds
 * on to them.
 */
public class BaseSignInFragment extends Fragment {

    private SignInAttendanceNearbyFragment nearbyFragment;
    private SignInAttendanceFragment placeFragment;
    private SignInPoiListFragment poiFragment;
    private SignInStandardFragment standardFragment;
    /** The place page of a searched place (attendance or work). */
    protected SignInPlaceFragment mFragmentPlace;

    public SignInAttendanceNearbyFragment getNearbyFragment() {
        return nearbyFragment;
    }

    public void setNearbyFragment(SignInAttendanceNearbyFragment fragment) {
        nearbyFragment = fragment;
    }

    public SignInAttendanceFragment getPlaceFragment() {
        return placeFragment;
    }

    public void setPlaceFragment(SignInAttendanceFragment fragment) {
        placeFragment = fragment;
    }

    public SignInPoiListFragment poiFragment() {
        return poiFragment;
    }

    public void setPoiFragment(SignInPoiListFragment fragment) {
        poiFragment = fragment;
    }

    public SignInStandardFragment aMapFragment() {
        return standardFragment;
    }

    public void setStandardFragment(SignInStandardFragment fragment) {
        standardFragment = fragment;
    }

    public void setPageIndex(int index) {
    }

    public void setPosition(int position) {
    }

    public void setTabIndex(int index) {
    }

    public void setCurrentTab(int tab) {
    }

    public void setZoomLevel(int zoomLevel) {
    }

    public LocationSaveItem getSaveItem() {
        return null;
    }

    /** The map host has the first fix. */
    public void onLocationReady(LatLng latLng) {
        onLocationChanged(latLng);
    }

    /** The user's position changed: every child page measures from it. */
    public void onLocationChanged(LatLng latLng) {
        if (poiFragment != null) poiFragment.onLocationChanged(latLng);
        if (nearbyFragment != null) nearbyFragment.onLocationChanged(latLng);
        if (standardFragment != null) standardFragment.onLocationChanged(latLng);
        if (placeFragment != null) placeFragment.onLocationChanged(latLng);
        if (mFragmentPlace != null) mFragmentPlace.onLocationChanged(latLng);
    }

    /** The map was moved to a point: the pages measure from it as from a new position. */
    public void onLatLngChanged(LatLng latLng) {
        onLocationChanged(latLng);
    }

    /** The places found near the user. */
    public void refreshListData(List<SignPoiItem> items) {
        if (poiFragment != null) poiFragment.refreshListData(items);
        if (nearbyFragment != null) nearbyFragment.refreshListData(items);
    }
}
