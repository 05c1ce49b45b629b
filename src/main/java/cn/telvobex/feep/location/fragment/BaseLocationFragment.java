/*
 * Base fragment that sets up an AMap map and holds location work behind the fine-location
 * permission and the GPS state. When the activity is created, it builds a LocationSettingsHelper
 * with itself as the callback. It then sets up the map, checks GPS and requests the permission,
 * and binds listeners, in that order. A granted permission leads to onLocationReady and GPS
 * switching on leads to onGpsEnabled, and subclasses supply both, while a failed background ping
 * shows a retry hint on the main thread.
 */
package cn.telvobex.feep.location.fragment;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui.helper.LoadingDialog;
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

public abstract class BaseLocationFragment extends Fragment implements LocationSettingsHelper.LocationSettingsCallback {

    /**
     * Taken from the texture map fragment in initMap and null until then, which setupMapUi checks.
     */
    protected AMap map;
    /**
     * Created only in onActivityCreated, and bindData, onDestroy and the permission handler use
     * it, so they rely on that step having run first.
     */
    private LocationSettingsHelper presenter;
    /**
     * Bound to the main looper so the ping thread can hand UI work back to the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    //判断网络是否可用
    private void checkNetwork() {
        // Runs on the thread started in initMap, where a failed ping posts the hint and a
        // successful one does nothing.
        if (!NetworkUtil.ping()) {
            if (handler != null) handler.post(() -> showNetworkRetryHint());
        }
    }

    //更新UI
    private void showNetworkRetryHint() {
        // Skips the UI when the fragment is detached or the activity is finishing, since the
        // posted task may run after either.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (LoadingDialog.isShowing()) {
                LoadingDialog.hide();
            }
            FEToast.showMessage(getResources().getString(R.string.lbl_retry_network_connection));
        }
    }

    @Override
    public void onGpsStateChanged(boolean enabled) {
        // Only a change to enabled is acted on, and GPS turning off is ignored here.
        if (enabled)
            onGpsEnabled();
    }

    public void initMap() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        // Looks up the map through the activity's framework fragment manager by layout id, not
        // through this fragment's child manager.
        TextureMapFragment mapFragment = (TextureMapFragment) getActivity().getFragmentManager().findFragmentById(R.id.texture_map_fragment);
        map = mapFragment.getMap();
        setupMapUi();
        // ping runs on a new thread and reports back only through handler.
        new Thread(() -> checkNetwork()).start();
    }

    public void bindData() {
        // Needs presenter, which is why onActivityCreated creates it before calling this.
        presenter.refreshGpsState();   //检测本地GPS是否开启
        PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
        builder.permissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        builder.rationaleMessage(getResources().getString(R.string.permission_rationale_location));
        // Pairs with the @PermissionGranted(114) annotation on onLocationPermissionGranted.
        builder.requestCode(114);
        builder.request();
    }

    //配置map的UI界面
    protected void setupMapUi() {
        if (map == null) {
            return;
        }
        map.getUiSettings().setMyLocationButtonEnabled(false);  //禁止地图上的定位按钮
        map.getUiSettings().setRotateGesturesEnabled(false);  //禁止旋转地图手势
        map.getUiSettings().setZoomControlsEnabled(false);  //禁止地图的放大缩小按钮
        map.getUiSettings().setScrollGesturesEnabled(true); //允许地图滑动手势
        map.getUiSettings().setZoomGesturesEnabled(true);  //允许地图放缩手势
        map.getUiSettings().setTiltGesturesEnabled(true);  //允许改变地图视角手势
        map.getUiSettings().setScaleControlsEnabled(true);
        // Starts the camera at zoom level 16.
        map.moveCamera(CameraUpdateFactory.zoomTo(16f));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The helper must exist before bindData calls refreshGpsState, so this line comes first.
        presenter = new LocationSettingsHelper(getContext(), this);
        initMap();
        bindData();
        bindListener();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the helper's observer so GPS callbacks stop after destroy.
        presenter.unregisterObserver();
    }

    @PermissionGranted(114)
    public void onLocationPermissionGranted() {
        // There are three cases. If GPS is off, it shows the settings dialog and still calls
        // onLocationReady. If GPS is on but location is disabled, it returns without the call.
        // Otherwise, onLocationReady runs.
        if (!presenter.isGpsEnabled()) { //如果GPS服务未开启，则开启GPS服务(或网络定位)
            presenter.showLocationDialog(getString(R.string.lbl_text_open_setting_gps));
        } else if (!LocationHelper.isLocationEnabled(getContext())) {
            return;
        }
        onLocationReady();
    }

    /**
     * Subclass hook reached after the permission is granted, following the cases in
     * onLocationPermissionGranted.
     */
    protected abstract void onLocationReady();

    @Override
    public void onCancelled() {
    }

    @Override
    public void onDismiss() {
    }


    @Override  //Fragment中处理申请权限结果，一定要调用父类
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to PermissionHelper so it can dispatch to the matching
        // @PermissionGranted method.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Empty hook that onActivityCreated calls last, for subclasses to attach listeners.
     */
    public void bindListener() {

    }

    /**
     * Subclass hook called when the helper reports that GPS has switched on.
     */
    protected abstract void onGpsEnabled();
}
