/*
 * Abstract base screen that checks location prerequisites before sign-in: location permission, GPS
 * state and, when asked, network reachability. onCreate creates a LocationSettingsHelper,
 * refreshes its GPS state and requests fine location under code 114. On a grant,
 * onLocationPermissionGranted shows the helper's location dialog if GPS is off. If GPS is on but
 * system location is off, it calls the subclass's onGpsDisabled; otherwise it finishes. The
 * helper's callbacks implemented here each finish the activity. startNetworkCheck pings on a
 * worker thread, and a failed ping posts a message to a main-looper Handler that calls the
 * subclass's onNetworkTimeout.
 */
package cn.telvobex.feep.location.assistant;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.NetworkUtil;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.location.gps.LocationHelper;
import cn.telvobex.feep.location.gps.LocationSettingsHelper;

import com.govparks.parksonline.R;

public abstract class SignInPermissionsActivity extends BaseActivity implements LocationSettingsHelper.LocationSettingsCallback {
    private LocationSettingsHelper presenter;
    /**
     * Identifies the timeout message in handleMessage and in removeMessages.
     */
    private int checkNetworkMessage = 1012;
    /**
     * Bound to the main looper, so onNetworkTimeout runs on the UI thread even though the ping
     * runs on a separate thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == checkNetworkMessage) {
                onNetworkTimeout();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new LocationSettingsHelper(this);
        presenter.refreshGpsState();

        PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
        builder.permissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        builder.rationaleMessage(getResources().getString(R.string.permission_rationale_location));
        builder.requestCode(114);
        builder.request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a timeout message that is still queued, so it is not handled after destruction.
        handler.removeMessages(checkNetworkMessage);
    }

    @Override
    public void onDismiss() {
        finish();
    }

    @Override
    public void onCancelled() {
        finish();
    }

    @Override
    public void onGpsStateChanged(boolean enabled) {
        if (enabled) {
            // The toast appears only when GPS became enabled; the activity finishes either way.
            FEToast.showMessage(getString(R.string.location_check_sign_in));
        }

        finish();
    }

    public void startNetworkCheck() {
        // Each call starts its own thread to run the ping.
        new Thread(this::checkNetwork).start();
    }

    private void checkNetwork() {
        // Only a failed ping posts the message; a successful ping produces no callback.
        if (!NetworkUtil.ping()) {
            handler.sendEmptyMessage(checkNetworkMessage);
        }
    }

    @PermissionGranted(114)
    public void onLocationPermissionGranted() {
        // The helper's GPS check comes first and the system location setting second; only when
        // both pass does the screen close without involving the subclass.
        if (!presenter.isGpsEnabled()) {
            presenter.showLocationDialog(getString(R.string.lbl_text_open_setting_gps));
        } else if (!LocationHelper.isLocationEnabled(this)) {
            onGpsDisabled();
        } else {
            finish();
        }
    }

    public abstract void onGpsDisabled();

    public abstract void onNetworkTimeout();

    /**
     * Has the result-callback signature PermissionHelper expects and ignores its arguments; it
     * finishes unless finishing is already under way.
     */
    private void finishIfNotFinishing(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, String message) {
        if (!isFinishing()) finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this::finishIfNotFinishing);
    }

}
