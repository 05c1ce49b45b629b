package cn.renvetia.function.asset;

import android.Manifest;
import android.content.pm.PackageManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import cn.renvetia.function.ModuleHomes;
import cn.renvetia.function.property.PropertyScanActivity;
import cn.telvobex.feep.StandInServerRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The asset home's scan button opens "/capture/activity" once the camera is allowed. */
@RunWith(RobolectricTestRunner.class)
public class CaptureRouteTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void scanOpensTheCaptureScreenForAResult() {
        AssetMainActivity home = ModuleHomes.launch(AssetMainActivity.class, "0_009", "资产管理");
        home.goScan(null);
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(asked.requestCode, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});

        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(PropertyScanActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(100, started.requestCode);
    }
}
