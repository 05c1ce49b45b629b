/*
 * Base screen for map-based location pages. onCreate builds the GPS settings helper. bindView
 * takes the map from the texture map fragment, configures its controls and checks the network on a
 * background thread. bindData refreshes GPS state and requests fine location permission. When the
 * permission is granted, subclasses get startLocating, and when GPS later turns on they get
 * onGpsEnabled.
 */
package cn.telvobex.feep.location.views;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ui.helper.LoadingDialog;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.NetworkUtil;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.location.gps.LocationHelper;
import cn.telvobex.feep.location.gps.LocationSettingsHelper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapFragment;
import com.govparks.parksonline.R;

public abstract class BaseLocationActivity extends BaseActivity implements LocationSettingsHelper.LocationSettingsCallback {

    /**
     * Bound to the main looper so the network check, which runs on its own thread, can hand its
     * result back to the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationSettingsHelper gpsManager;
    protected AMap map;
    protected FEToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gpsManager = new LocationSettingsHelper(this);
    }

    protected abstract void startLocating();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the observer held by the helper created in onCreate.
        gpsManager.unregisterObserver();
    }

    @Override
    public void bindData() {
        super.bindData();

        // Refreshes the helper's GPS state before the permission request, since the grant callback
        // reads isGpsEnabled.
        gpsManager.refreshGpsState();

        // Request the fine location permission
        PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
        builder.permissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"});
        builder.rationaleMessage(getResources().getString(R.string.permission_rationale_location));
        builder.requestCode(114);
        builder.request();
    }

    /**
     * Must stay equal to the request code passed in bindData. With GPS off, the settings dialog is
     * shown and locating still starts; with GPS on, locating is skipped when the system's
     * location switch is off.
     */
    @PermissionGranted(114)
    public void onLocationPermissionGranted() {
        if (!gpsManager.isGpsEnabled()) {
            gpsManager.showLocationDialog(getString(R.string.lbl_text_open_setting_gps));
        } else {
            if (!LocationHelper.isLocationEnabled(this)) {
                return;
            }
        }

        startLocating();
    }

    @Override
    public void bindView() {
        super.bindView();

        FragmentManager fm = getFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.texture_map_fragment);
        // The cast expects the layout's texture_map_fragment to be a TextureMapFragment;
        // setupMapUi returns early if map came back null.
        map = ((TextureMapFragment) fragment).getMap();
        setupMapUi();

        // The ping is a blocking network call, so it runs on a new thread rather than the UI
        // thread.
        new Thread(this::checkNetworkConnection).start();
    }

    protected void setupMapUi() {
        if (map == null) return;

        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);

        map.getUiSettings().setScrollGesturesEnabled(true);
        map.getUiSettings().setZoomGesturesEnabled(true);
        map.getUiSettings().setTiltGesturesEnabled(true);
        map.getUiSettings().setScaleControlsEnabled(true);
        // Sets the starting zoom to level 16 once, at bind time.
        map.moveCamera(CameraUpdateFactory.zoomTo(16));
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        this.toolbar = toolbar;
    }

    private void checkNetworkConnection() {
        if (!NetworkUtil.ping()) {
            if (mainHandler != null) {
                // Posts back to the main thread because the dialog and the toast must be touched
                // there.
                mainHandler.post(this::onNetworkUnavailable);
            }
        }
    }

    private void onNetworkUnavailable() {
        // The ping can finish after the user has left, so nothing is shown while the activity is
        // finishing.
        if (isFinishing()) return;
        if (LoadingDialog.isShowing()) LoadingDialog.hide();
        FEToast.showMessage(getResources().getString(R.string.lbl_retry_network_connection));
    }

    protected abstract void onGpsEnabled();

    @Override
    public void onGpsStateChanged(boolean enabled) {
        // Only a switch to enabled is forwarded, and a switch to disabled is ignored.
        if (!enabled) return;

        onGpsEnabled();
    }

    /**
     * Dismissing or cancelling the settings dialog needs no action here.
     */
    @Override
    public void onDismiss() {

    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onBackPressed() {
        if (map != null) {
            // Clears what was drawn on the map before the activity closes.
            map.clear();
        }
        super.onBackPressed();
        finish();
    }
}
