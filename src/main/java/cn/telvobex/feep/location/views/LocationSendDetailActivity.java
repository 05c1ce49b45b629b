/*
 * Shows one location passed in the launching intent's extras on the map, with its name and
 * address, and can also follow the device's own position. Whenever the base activity starts
 * locating or reports GPS enabled, the call goes to showLocationFromExtras, which reads the extras
 * once into location, fills the text views and drops a pin with the camera on it. Later calls only
 * animate the camera back to that point. The marker built in setupMapUi is a separate marker: it
 * moves only when LocationHelper reports a fix through success, after the my-location icon is
 * tapped.
 */
package cn.telvobex.feep.location.views;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import lib.base.util.stats.page.PageTracker;
import app.ui.helper.LoadingDialog;

import cn.telvobex.feep.core.common.utils.BitmapUtil;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.location.gps.LocationHelper;
import cn.squirtlez.frouter.annotations.RequestExtras;
import cn.squirtlez.frouter.annotations.Route;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.hyphenate.chatui.R;

@Route("/location/detail")
@RequestExtras({"latitude", "longitude", "address", "name", "title"})
public class LocationSendDetailActivity extends BaseLocationActivity implements LocationHelper.LocationCallback {

    // Set once from the extras; while it is non-null, showLocationFromExtras only recenters the
    // camera and does not read the extras again.
    private LatLng location;
    // Own-position marker created in setupMapUi; it stays null until then, which is why
    // updateMarker checks it.
    private Marker marker;
    private TextView userNameView;
    private TextView addressView;
    private ImageView myLocationIcon;
    // Created in bindData and released in onDestroy; success and error are its callbacks.
    private LocationHelper locationPresenter;
    private LinearLayout detailLayout;

    @Override
    protected void startLocating() {
        showLocationFromExtras();
    }

    private void onMyLocationClick(View v) {
        // Answers asynchronously through success or error on this activity, not through a return
        // value.
        locationPresenter.locate(this);
    }

    private void onDetailClick(View v) {
        showLocationFromExtras();
    }

    // If the marker is not yet created, only the camera moves.
    private void updateMarker(LatLng point) {
        if (marker != null) {
            marker.setPosition(point);
        }
        animateCameraTo(point);
    }

    private void updateLocation(LatLng location) {
        // Acts only after showLocationFromExtras has stored the point, so it cannot add a pin
        // before the extras are read.
        if (this.location == null) return;

        // Each call adds a new pin, but showLocationFromExtras reaches this only on its first run,
        // so one pin is added per activity.
        addLocationMarker(location);
        moveCameraTo(location);
    }

    @Override
    protected void onDestroy() {
        // Hidden before super.onDestroy so no loading dialog is left tied to a finished activity.
        LoadingDialog.hide();
        super.onDestroy();
        if (locationPresenter != null) {
            locationPresenter.release();
        }
    }

    @Override
    public void success(AMapLocation location) {
        // A null fix is ignored and the own-position marker stays where it was.
        if (location == null) return;

        updateMarker(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    @Override
    public void error() {}

    @Override
    public void setupMapUi() {
        super.setupMapUi();

        MarkerOptions option = new MarkerOptions();
        option.draggable(false);
        option.setFlat(true);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), com.govparks.parksonline.R.drawable.yzx_icon_yourself_lication);
        // Scaled with a size given through PixelUtil.pxToDip before it becomes the marker icon.
        bitmap = BitmapUtil.fitBitmap(bitmap, PixelUtil.pxToDip(260));
        option.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        marker = map.addMarker(option);

        // Starting zoom level of 14; later camera moves change only the center, so this zoom
        // holds.
        map.moveCamera(CameraUpdateFactory.zoomTo(14));
    }

    // Helper ///////////////////////////////////////////////////////////////////////////////////

    public void moveCameraTo(LatLng location) {
        // Camera errors are printed and swallowed, so a failed move does not end the activity.
        try {
            if (map == null) return;
            map.moveCamera(CameraUpdateFactory.changeLatLng(location));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void animateCameraTo(LatLng location) {
        if (map == null) return;
        map.animateCamera(CameraUpdateFactory.changeLatLng(location));
    }

    public void addLocationMarker(LatLng position) {
        if (map == null) return;
        MarkerOptions option = new MarkerOptions();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), com.govparks.parksonline.R.drawable.location_marker);
        option.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        option.setFlat(true);
        // Centered horizontally, with the point 80% of the way down the icon.
        option.anchor(0.5f, 0.8f);
        map.addMarker(option).setPosition(position);
    }

    public void showLocationFromExtras() {
        if (location != null) {
            animateCameraTo(location);
            return;
        }

        // With no intent or no extras the map is left unchanged and location stays null, so the
        // next call tries the extras again.
        Bundle args = (getIntent() != null ? getIntent().getExtras() : null);
        if (args == null) return;

        // Bundle.getDouble returns 0.0 for a missing key, so absent coordinates give the point (0,
        // 0).
        double latitude = args.getDouble("latitude");
        double longitude = args.getDouble("longitude");
        String address = args.getString("address");
        String title = args.getString("title");
        String userName = args.getString("name");

        if (!TextUtils.isEmpty(userName)) {
            userNameView.setText(userName);
        }

        // Address and title are joined with no separator, and a null part becomes empty; for
        // example address "North Gate" with a null title shows "North Gate".
        if (!TextUtils.isEmpty(address) || !TextUtils.isEmpty(title)) {
            address = (address == null ? "" : address) + (title == null ? "" : title);
            addressView.setText(address);
        }

        // Stored before updateLocation, which needs the field to be non-null.
        location = new LatLng(latitude, longitude);
        updateLocation(location);
    }

    // Java Life ///////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onResume() {
        super.onResume();
        // Page timing is reported under the name "LocationChoose", and onPause closes it with the
        // same name.
        PageTracker.onPageStart("LocationChoose");
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.onPageEnd("LocationChoose");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.govparks.parksonline.R.layout.location_detail);
    }

    @Override
    public void bindData() {
        super.bindData();

        // Created here so that onMyLocationClick and onDestroy have a helper to use.
        locationPresenter = new LocationHelper(this);

        toolbar.setTitle(R.string.location_message);
        toolbar.setRightTextColor(getResources().getColor(R.color.app_icon_bg));
    }

    @Override
    public void bindView() {
        super.bindView();

        myLocationIcon = findViewById(com.govparks.parksonline.R.id.iv_my_location);
        userNameView = findViewById(com.govparks.parksonline.R.id.detail_userName);
        addressView = findViewById(com.govparks.parksonline.R.id.detail_address);
        detailLayout = findViewById(com.govparks.parksonline.R.id.detail_layout);
    }

    @Override
    public void bindListener() {
        super.bindListener();

        // Taps on the my-location icon follow the device, and taps on the detail panel bring the
        // camera back to the shared point.
        myLocationIcon.setOnClickListener(v -> onMyLocationClick(v));
        detailLayout.setOnClickListener(v -> onDetailClick(v));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are also forwarded to PermissionHelper so permission requests it started get
        // their answer.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onGpsEnabled() {
        showLocationFromExtras();
    }
}
