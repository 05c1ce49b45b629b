/*
 * Tests the home screen's scan button from start to finish in Robolectric. The test first grants
 * the camera permission and camera feature, and only then builds the main activity. It then scans
 * twice through the shared helper. Text that starts with the configured server address and a login
 * path must lead to the login confirmation page. Any other text must lead to the error page, which
 * shows that text unchanged. The rule field gives each test its own server.
 */
package cn.telvobex.feep.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.zxing.decoding.CaptureActivityHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.auth.views.CaptureActivity;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.qrcode.QRCodeErrorActivity;
import cn.telvobex.feep.qrcode.QRLoginConfirmActivity;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home header's scan: a code of the user's server asks to confirm the web login, other text is shown. */
@RunWith(RobolectricTestRunner.class)
public class HomeScanTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /** Taps the header's scan, reads the text in the scanner and hands its answer back. */
    private static Intent scan(MainActivity main, String text) {
        main.findViewById(R.id.iv_scan).performClick();
        // Getting this start also removes it from the recorded queue, so the helper's last call
        // returns the page started by the result handling rather than the scanner itself.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        // The code the (stand-in) camera sees.
        started.intent.putExtra(CaptureActivityHandler.EXTRA_SCAN_TEXT, text);
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, started.intent).setup().get();
        // Idling the main looper runs the scanner's posted work, which must finish the activity
        // with a result; without the idle the finishing check would fail.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(capture.isFinishing());
        // The scanner's result intent is delivered to the main activity's result handling under
        // the request it was started with, and that handling decides which page to start next.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void scannedCodeOpensTheLoginConfirmOrTheText() {
        // The permission and the camera feature are set before the main activity exists, because
        // the scan tap is expected to start the scanner directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The address is read from the app configuration at run time, so this text matches
        // whatever server the rule configured.
        Intent next = scan(main, AppConfig.getInstance().getServerAddress() + "/qrlogin?ticket=7f3a");
        assertEquals(QRLoginConfirmActivity.class.getName(), next.getComponent().getClassName());

        next = scan(main, "会议室 3-201");
        assertEquals(QRCodeErrorActivity.class.getName(), next.getComponent().getClassName());
        QRCodeErrorActivity error = Robolectric.buildActivity(QRCodeErrorActivity.class, next).setup().get();
        assertEquals("会议室 3-201", ((TextView) error.findViewById(R.id.tvContent)).getText().toString());
    }
}
