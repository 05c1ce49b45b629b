/*
 * Checks that every way the asset home asks for the camera (the scan button, goPandian, and the
 * tile with hard code "9_2") ends by starting PropertyScanActivity for a result once the camera is
 * granted. Each test reads the permission request from Robolectric's shadow and hands back a grant
 * with that request's code. Two tests recreate the home between the request and the grant, so the
 * pending action must survive recreation. The expected request code tells the paths apart: 100 for
 * the button and the tile, 101 for goPandian.
 */
package cn.renvetia.function.asset;

import android.Manifest;
import android.content.pm.PackageManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import cn.renvetia.function.ModuleHomes;
import cn.renvetia.function.property.PropertyScanActivity;
import cn.renvetia.model.entity.vo.AppModule;
import cn.telvobex.feep.StandInServerRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The asset home's scan button opens "/capture/activity" once the camera is allowed. */
@RunWith(RobolectricTestRunner.class)
public class CaptureRouteTest {

    /**
     * JUnit needs the rule field to be public, and builds it again for each test, so no test sees
     * another's server records.
     */
    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void scanOpensTheCaptureScreenForAResult() {
        AssetMainActivity home = ModuleHomes.launch(AssetMainActivity.class, "0_009", "资产管理");
        // Calls the button's handler directly with no view, rather than finding and tapping the
        // button.
        home.goScan(null);
        // Robolectric shows no system dialog, so the test takes the recorded request and hands its
        // own code back with a grant.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(asked.requestCode, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});

        // Only activities started with startActivityForResult show up here, so a plain
        // startActivity call would leave this null.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(PropertyScanActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(100, started.requestCode);
    }

    @Test
    public void scanGrantedAfterTheHomeIsRecreatedOpensTheCaptureScreen() {
        AssetMainActivity launched = ModuleHomes.launch(AssetMainActivity.class, "0_009", "资产管理");
        // The launched home is built again under a controller, because the helper returns only the
        // activity and recreate() needs the controller.
        ActivityController<AssetMainActivity> home = Robolectric.buildActivity(AssetMainActivity.class, launched.getIntent()).setup();
        home.get().goPandian(null);
        ShadowActivity.PermissionsRequest asked = shadowOf(home.get()).getLastRequestedPermission();
        home.recreate(); // the device turned while the camera was asked for
        // The grant reaches the recreated instance, not the one that asked, so the outcome depends
        // on what the home restores.
        home.get().onRequestPermissionsResult(asked.requestCode, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});

        ShadowActivity.IntentForResult started = shadowOf(home.get()).getNextStartedActivityForResult();
        assertEquals(PropertyScanActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(101, started.requestCode);
    }

    @Test
    public void scanTileGrantedAfterTheHomeIsRecreatedOpensTheCaptureScreen() {
        AssetMainActivity launched = ModuleHomes.launch(AssetMainActivity.class, "0_009", "资产管理");
        ActivityController<AssetMainActivity> home = Robolectric.buildActivity(AssetMainActivity.class, launched.getIntent()).setup();
        // An AppModule with only its hard code set is enough for onModuleClick to choose the scan
        // path.
        AppModule tile = new AppModule();
        tile.setHardCode("9_2");
        home.get().onModuleClick(tile);
        ShadowActivity.PermissionsRequest asked = shadowOf(home.get()).getLastRequestedPermission();
        home.recreate();
        home.get().onRequestPermissionsResult(asked.requestCode, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});

        ShadowActivity.IntentForResult started = shadowOf(home.get()).getNextStartedActivityForResult();
        assertEquals(PropertyScanActivity.class.getName(), started.intent.getComponent().getClassName());
        // This is the same code as the scan button, and unlike goPandian's 101.
        assertEquals(100, started.requestCode);
    }
}
