/*
 * Shows one person's location track on a map. The constructor starts a device-location request and
 * an initial track request. Each track response is parsed into three parallel lists: coordinates,
 * addresses and times. These are drawn as one marker per point plus a polyline. The first accepted
 * response holds the person and date menus. Choosing a person or date stores an index, clears the
 * map and sends a query request, whose points replace the lists and are redrawn. Two boolean flags
 * hold a forward and a reverse mode, which startLocation and onMapLoaded toggle; each switch
 * changes the view's loading, zoom and my-location controls.
 */
package cn.telvobex.feep.location.locus;

import android.content.Context;
import android.graphics.Color;

import cn.telvobex.android.protocol.entity.LocationLocusResponse;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.location.bean.LocationLists;
import cn.telvobex.feep.location.bean.LocusDataProvider;
import cn.telvobex.feep.location.bean.LocusDates;
import cn.telvobex.feep.location.bean.LocusPersonLists;
import cn.telvobex.feep.location.contract.LocusMapView;
import cn.telvobex.feep.location.contract.MapPresenter;
import cn.telvobex.feep.location.gps.LocationHelper;
import cn.telvobex.feep.location.gps.PersonSortComparator;
import cn.telvobex.feep.location.gps.PinyinUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocusMapPresenter implements MapPresenter {

    /**
     * Index into the parallel lists for the marker being added; drawMarkers advances it once per
     * point and resets it to 0, and addMarker reads it to pick the title, snippet and first-point
     * styling.
     */
    private int pointIndex = 0;
    private int dateIndex = 0; //日期选择index
    private int personIndex = 0; //人员选择index
    /**
     * At most one of the two flags is true after setPlayMode; stopPlayback and onStart clear both.
     */
    private boolean isReversePlaying = false; //反向播放
    private boolean isForwardPlaying = false; //正向播放

    private String currentUserName;
    private Context context;
    private LocusMapView view;
    private Marker infoMarker;

    /**
     * locations, addresses and times stay aligned by index, because the parse methods append to
     * all three for each non-null entry and rebuild them from scratch on every parse.
     */
    private List<LatLng> locations;
    private List<String> addresses;
    private List<String> times;
    private String userName;
    private String phone;
    private List<LocusPersonLists> personList; //搜索人物菜单

    /**
     * Only assigned for responses whose request type is "0"; its person and date lists resolve
     * personIndex and dateIndex.
     */
    private LocationLocusResponse locusResponse; //轨迹response（请求到的所有数据）
    private LocationLocusResponse queryResponse; //搜索人物的轨迹response

    /**
     * Fallback camera center, replaced by the device fix when location succeeds and restored to
     * these coordinates on error.
     */
    private LatLng defaultLatLng = new LatLng(22.371993, 113.574035); //默认坐标
    private LocationHelper locationHelper;
    private LocusDataProvider locusProvider;


    /**
     * The context is cast to LocusMapView, so it must implement that interface or construction
     * throws ClassCastException.
     */
    public LocusMapPresenter(Context context) {
        this.context = context;
        view = (LocusMapView) context;
        currentUserName = CoreZygote.getLoginUserServices().getUserName();

        initLocationHelper();
        requestLocus2();

    }

    /**
     * Title and snippet are set only when the lists have an entry at pointIndex. The point at
     * index 0 gets a green icon and the camera moves to it; later points are azure. With three
     * points: green, azure, azure, centered on the first. The last clicked marker's info window is
     * then shown again.
     */
    private void addMarker(LatLng latLng) {
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.setFlat(true);  //设置marker平贴地图效果
        if (addresses != null && addresses.size() > pointIndex) {
            options.title(addresses.get(pointIndex));
        }
        if (times != null && times.size() > pointIndex) {
            options.snippet(times.get(pointIndex));
        }
        if (pointIndex == 0) {
            view.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
        } else {
            options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE));
        }
        view.addMarker(options);
        if (null != infoMarker) {
            infoMarker.showInfoWindow();
        }
    }

    private void moveCameraToDefault() {
        view.moveCamera(CameraUpdateFactory.changeLatLng(defaultLatLng));
    }

    /**
     * Locations are parsed before the person list and dates are pushed to the view.
     */
    private void applyLocusResponse() {
        parseLocations();
        userName = locusResponse.getUserName();
        phone = locusResponse.getPhone();
        updatePersonList();
        updateDates();
    }

    /**
     * Fewer than 7 dates hides the track control and exactly 7 shows it; with more than 7 the
     * visibility is left as it was. The dates are shown in every case that gets past the null
     * check.
     */
    private void updateDates() {
        if (locusResponse == null || locusResponse.getDateList() == null) {
            return;
        }
        List<LocusDates> dateList = locusResponse.getDateList();
        if (dateList.size() < 7) {
            view.setTrackVisible(false);
        } else if (dateList.size() == 7) {
            view.setTrackVisible(true);
        }
        view.showDates(dateList);
    }

    /**
     * Coordinates arrive as strings and are parsed with Double.valueOf, so a non-numeric value
     * throws NumberFormatException. Null entries are skipped, keeping the three lists aligned. A
     * null location list returns early with empty lists and skips the trailing stopLocation.
     */
    private void parseLocations() {
        locations = new ArrayList<>();
        addresses = new ArrayList<>();
        times = new ArrayList<>();
        if (locusResponse.getLocationList() == null) {
            return;
        }
        for (LocationLists locationData : locusResponse.getLocationList()) {
            if (locationData == null) {
                continue;
            }
            double latitude = Double.valueOf(locationData.getLatitude());
            double longitude = Double.valueOf(locationData.getLongitude());
            String address = locationData.getAddress();
            String time = locationData.getTime();
            times.add(time);
            addresses.add(address);
            locations.add(new LatLng(latitude, longitude));
        }
        // When no point was collected, this recenters on the default position and shows the
        // empty-location toast; otherwise it does nothing.
        stopLocation();
    }

    /**
     * userName and phone are updated only when the location list is non-null. An empty result
     * recenters the camera, and stopLocation then recenters again and shows the toast.
     */
    private void parseQueryLocations() {
        locations = new ArrayList<>();
        addresses = new ArrayList<>();
        times = new ArrayList<>();
        if (queryResponse.getLocationList() == null) {
            return;
        }
        for (LocationLists locationData : queryResponse.getLocationList()) {
            if (locationData == null) {
                continue;
            }
            double latitude = Double.valueOf(locationData.getLatitude());
            double longitude = Double.valueOf(locationData.getLongitude());
            String address = locationData.getAddress();
            String time = locationData.getTime();
            times.add(time);
            addresses.add(address);
            locations.add(new LatLng(latitude, longitude));
        }
        userName = queryResponse.getUserName();
        phone = queryResponse.getPhone();
        if (locations.isEmpty()) {
            moveCameraToDefault();
            stopLocation();
        }
    }

    /**
     * Null person and date arguments are sent for the initial load. The camera is centered on the
     * default position right away, before any response arrives.
     */
    private void requestLocus2() {

        locusProvider = new LocusDataProvider(context);
        locusProvider.requestLocus(null, null);
        locusProvider.setResponseListener(new LocusDataProvider.OnLocationResponseListener() {
            @Override
            public void onSuccess(LocationLocusResponse response, String message) {
                // A response of another type leaves locusResponse unchanged, so any earlier
                // accepted response still drives the branch below.
                if ("0".equals(response.getRequestType())) {
                    locusResponse = response;
                }
                // With no accepted response, the track and compass controls are disabled.
                if (locusResponse == null) {
                    view.setTrackVisible(false);
                    view.setCompassEnabled(false);
                    stopLocation();
                } else {
                    applyLocusResponse();
                    drawMarkers();
                    if (locusResponse.getDateList() == null || locusResponse.getDateList().size() == 0) {
                        view.setTrackVisible(false);
                    } else {
                        view.setTrackVisible(true);
                        // The hint shows the name of the first date.
                        view.showHint(locusResponse.getDateList().get(0).getName());
                    }
                    if (locusResponse.getPersonList() != null && locusResponse.getPersonList().size() != 0) {
                        view.setTitle(locusResponse.getUserName());
                    }
                }
            }

            @Override
            public void onFailed(Throwable throwable, String message) {
                // Shows whatever personList currently holds, which is null if no response has
                // succeeded yet.
                view.showPersons(personList);
            }
        });
        moveCameraToDefault();
    }

    //初始化定位
    private void initLocationHelper() {
        if (locationHelper == null) {
            locationHelper = new LocationHelper(context.getApplicationContext());
        }
        // On success the camera moves to the device fix; on error only the fallback coordinates
        // are restored, without moving the camera.
        locationHelper.requestLocation(new LocationHelper.LocationCallback() {

            @Override
            public void success(AMapLocation location) {
                defaultLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                moveCameraToDefault();
            }

            @Override
            public void error() {
                defaultLatLng = new LatLng(22.371993, 113.574035);
            }
        });
    }

    /**
     * The person id and date come from the current personIndex and dateIndex. queryResponse is
     * replaced only for type "0" responses; otherwise an earlier query response, if any, is parsed
     * and drawn again.
     */
    private void requestQueryLocus() {

        locusProvider = new LocusDataProvider(context);
        locusProvider.requestLocus(currentPersonId(), currentDate());
        locusProvider.setResponseListener(new LocusDataProvider.OnLocationResponseListener() {
            @Override
            public void onSuccess(LocationLocusResponse response, String message) {
                if ("0".equals(response.getRequestType())) {
                    queryResponse = response;
                }
                if (queryResponse != null) {
                    parseQueryLocations();
                    drawMarkers();
                } else {
                    stopLocation();
                }
            }

            @Override
            public void onFailed(Throwable throwable, String message) {
                stopLocation();
            }
        });
    }

    /**
     * Joins all points in list order with an 8-pixel line in the given hex color.
     */
    private void drawPolyline(List<LatLng> list) {
        PolylineOptions polylineOption = new PolylineOptions();
        polylineOption.addAll(list);
        polylineOption.width(8f);
        polylineOption.color(Color.parseColor("#3f51b5"));
        view.addPolyline(polylineOption);
    }

    /**
     * Each person gets an index letter: the first character of the pinyin of the name's first
     * character, upper-cased. An empty user name throws on substring(0, 1). The list is then
     * sorted with PersonSortComparator.
     */
    private void updatePersonList() {
        personList = locusResponse.getPersonList();
        if (personList == null) {
            return;
        }
        // The compass is enabled when there are several people or the only one is not the
        // current user.
        view.setCompassEnabled(personList.size() > 1 || (!personList.isEmpty() && !personList.get(0).getUserName().equals(currentUserName)));
        PinyinUtil pinyinUtil = PinyinUtil.getInstance();
        PersonSortComparator personSortComparator = new PersonSortComparator();
        for (LocusPersonLists person : personList) {
            String pinyin = pinyinUtil.getPinyin(person.getUserName().substring(0, 1));
            person.setIsChar(pinyin.substring(0, 1).toUpperCase());
        }
        Collections.sort(personList, personSortComparator);
        view.showPersonTrack(personList, locusResponse.getUserId());
    }

    /**
     * Clears both mode flags and turns off loading, zoom and my-location; the effect is the same
     * as onStart.
     */
    private void stopPlayback() {
        view.setLoadingVisible(false);
        view.setZoomEnabled(false);
        isForwardPlaying = false;
        isReversePlaying = false;
        view.setMyLocationEnabled(false);
    }

    /**
     * true selects forward mode, which hides loading and enables zoom; false selects reverse mode,
     * which shows loading and disables zoom. Both modes enable my-location.
     */
    private void setPlayMode(boolean ff) {
        if (ff) {
            isForwardPlaying = true;
            isReversePlaying = false;
            view.setLoadingVisible(false);
            view.setZoomEnabled(true);
        } else {
            isForwardPlaying = false;
            isReversePlaying = true;
            view.setLoadingVisible(true);
            view.setZoomEnabled(false);
        }
        view.setMyLocationEnabled(true);
    }

    //画点
    private void drawMarkers() {
        // An empty list adds no markers but still adds a polyline with no points. pointIndex is
        // reset so the next draw starts again with a green first marker.
        if (null == locations) {
            stopLocation();
            return;
        }
        for (LatLng latLng : locations) {
            addMarker(latLng);
            pointIndex += 1;
        }
        pointIndex = 0;
        drawPolyline(locations);
    }

    /**
     * Returns "" when there is no response or person list, or when the entry at personIndex is
     * null.
     */
    private String currentPersonId() {
        if (locusResponse != null && locusResponse.getPersonList() != null) {
            if (locusResponse.getPersonList().get(personIndex) == null) {
                return "";
            }
            return locusResponse.getPersonList().get(personIndex).getUserId();
        }
        return "";
    }

    /**
     * Unlike the person lookup, dateIndex is bounds-checked against the date list before use.
     */
    private String currentDate() {
        if (locusResponse != null && locusResponse.getDateList() != null && locusResponse.getDateList().size() > dateIndex) {
            if (locusResponse.getDateList().get(dateIndex) == null) {
                return "";
            }
            return locusResponse.getDateList().get(dateIndex).getDate();
        }
        return "";
    }

    /**
     * Returns the user name of the displayed track, set by either parse path.
     */
    @Override
    public String getCurrentAddress() {
        return userName;
    }

    /**
     * Returns the phone number of the displayed track.
     */
    @Override
    public String getCurrentCity() {
        return phone;
    }

    /**
     * Called before every person or date change, so a new query always starts with both modes off.
     */
    @Override
    public void onStart() {
        isForwardPlaying = false;
        isReversePlaying = false;
        view.setLoadingVisible(false);
        view.setZoomEnabled(false);
        view.setMyLocationEnabled(false);
    }

    @Override
    public void onMarkerClick(Marker marker) {
        this.infoMarker = marker;
    }


    /**
     * Toggles reverse mode. From both flags false, the first call enters reverse mode and the
     * second clears both. The route control is enabled either way.
     */
    @Override
    public void onMapLoaded() {
        if (isReversePlaying) {
            stopPlayback();
        } else {
            setPlayMode(false);
        }
        view.setRouteEnabled(true);

    }


    /**
     * Toggles forward mode the same way, then disables the route control.
     */
    @Override
    public void startLocation() {
        if (isForwardPlaying) {
            stopPlayback();
        } else {
            setPlayMode(true);
        }
        view.setRouteEnabled(false);
    }

    /**
     * Acts only when there are no points: it recenters on the default position and shows the
     * empty-location toast.
     */
    @Override
    public void stopLocation() {
        if (locations == null || locations.isEmpty()) {
            moveCameraToDefault();
            FEToast.showMessage(context.getResources().getString(R.string.location_null));
        }
    }

    /**
     * The argument is used as the person index. The title comes from locusResponse's person list
     * at that index, and the hint keeps the current date's name before the query is sent.
     */
    @Override
    public void setZoom(int index) {
        onStart();
        personIndex = index;
        view.clearMap();
        if (locusResponse != null) {
            view.setTitle(locusResponse.getPersonList().get(personIndex).getUserName());
            if (locusResponse.getDateList() != null && locusResponse.getDateList().size() > dateIndex) {
                view.showHint(locusResponse.getDateList().get(dateIndex).getName());
            }
        }

        requestQueryLocus();
    }

    /**
     * The argument is used as the date index. The guard checks the person list, not the date list.
     * A null or empty date name shows a generic prompt string instead.
     */
    @Override
    public void setTilt(int dateIndex) {
        if (locusResponse == null || locusResponse.getPersonList() == null) {
            return;
        }
        onStart();
        this.dateIndex = dateIndex;
        String name = locusResponse.getDateList().get(dateIndex).getName();
        if (name == null || "".equals(name)) {
            view.showHint(context.getResources().getString(R.string.location_date));
        } else {
            view.showHint(locusResponse.getDateList().get(dateIndex).getName());
        }
        view.clearMap();
        requestQueryLocus();
    }

    /**
     * Hides an info window left open by a marker click once the camera stops moving.
     */
    @Override
    public void onCameraIdle() {
        if (infoMarker != null && infoMarker.isInfoWindowShown()) {
            infoMarker.hideInfoWindow();
        }
    }

    /**
     * Resets both selection indices and stops the device location helper if it was created.
     */
    @Override
    public void onDestroy() {
        dateIndex = 0;
        personIndex = 0;
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }
    }
}
