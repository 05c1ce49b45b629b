/*
 * Asks for fine location permission when the activity is created, then starts or stops the
 * location service depending on the answer. onCreate builds the request with a rationale message
 * under request code 114. The system's answer arrives in onRequestPermissionsResult, which hands
 * it to PermissionHelper together with finishAfterServiceStop as the result callback. A grant is
 * handled by the method annotated @PermissionGranted(114). Both handlers end by finishing the
 * activity.
 */
package cn.telvobex.feep.location;

import android.Manifest;
import android.os.Bundle;

import androidx.annotation.NonNull;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.location.service.LocationService;

import com.govparks.parksonline.R;

public class LocationPermissionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_permission);
        PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
        builder.permissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        builder.rationaleMessage(getResources().getString(R.string.permission_rationale_location));
        // Keep this equal to the annotation value on onLocationermissionGrated so the grant is
        // matched to that method.
        builder.requestCode(114);
        builder.request();
    }

    @PermissionGranted(114)
    public void onLocationermissionGrated() {
        // The service is started with this activity as context, then the screen closes because it
        // has no further work.
        LocationService.start(this, 103);
        finish();
    }

    /**
     * Matches the result callback of PermissionHelper.onRequestPermissionsResult; its arguments are unused. The
     * isFinishing check avoids calling finish a second time.
     */
    private void finishAfterServiceStop(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, String message) {
        LocationService.stop(this);
        if (!isFinishing()) finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The base class handles the result first, and only then does PermissionHelper dispatch
        // it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this::finishAfterServiceStop);
    }
}
