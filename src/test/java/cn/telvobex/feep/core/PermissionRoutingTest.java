/*
 * Follows the server settings' scan button through the camera permission request. askForCamera
 * declares a camera on the shadow package manager, clicks the scan view and checks that request
 * code 113 asks for exactly the camera permission. Each test then answers through
 * onRequestPermissionsResult with that same code. A grant must start CaptureActivity for a result
 * with code 10009. A refusal must start no scanner and show a PermissionDialog that carries the
 * camera rationale.
 */
package cn.telvobex.feep.core;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.auth.views.CaptureActivity;
import cn.telvobex.feep.auth.views.NetIPSettingActivity;
import cn.telvobex.feep.core.premission.PermissionDialog;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The server settings' scan button asks for the camera; the answer decides what follows. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRoutingTest {

    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    private NetIPSettingActivity askForCamera() {
        // The camera feature is declared before the screen is built, so that the screen runs on a
        // device that reports a camera.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        NetIPSettingActivity activity = Robolectric.buildActivity(NetIPSettingActivity.class).setup().get();
        activity.findViewById(R.id.tvQCodeScan).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(113, request.requestCode);
        assertArrayEquals(CAMERA, request.requestedPermissions);
        return activity;
    }

    @Test
    public void grantedCameraOpensTheScanner() {
        NetIPSettingActivity activity = askForCamera();
        // Robolectric does not deliver a permission answer by itself, so the test calls the
        // handler directly with the requested code and permission array.
        activity.onRequestPermissionsResult(113, CAMERA, new int[]{PackageManager.PERMISSION_GRANTED});

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(10009, started.requestCode);
    }

    @Test
    public void refusedCameraShowsTheRationale() {
        NetIPSettingActivity activity = askForCamera();
        activity.onRequestPermissionsResult(113, CAMERA, new int[]{PackageManager.PERMISSION_DENIED});

        // Every started intent is drained, because any start is allowed except one that explicitly
        // targets the scanner.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertFalse(started.getComponent() != null
                    && CaptureActivity.class.getName().equals(started.getComponent().getClassName()));
        }
        // getLatestDialog returns the last dialog shown in the test, so it must be the rationale
        // dialog and still be on screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionDialog);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.permission_rationale_camera),
                ((TextView) dialog.findViewById(R.id.tvPermissionMessage)).getText().toString());
    }
}
