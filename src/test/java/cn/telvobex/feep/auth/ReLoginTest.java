/*
 * Walks the app's start for a user whose login is kept and who has a gesture set. The launcher
 * activity finishes at once and sends on to ReLoginActivity, which hands over to the gesture
 * screen, and a correct gesture leads to the main screen. Each activity is built from the intent
 * the previous one recorded, so the builds follow the order of starts.
 */
package cn.telvobex.feep.auth;

import android.content.Context;
import android.content.Intent;
import android.widget.GridLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;
import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.auth.views.ReLoginActivity;
import cn.telvobex.feep.auth.views.gesture.GestureLoginActivity;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.main.MainActivity;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A returning user with a kept login starts through ReLoginActivity into the gesture login. */
@RunWith(RobolectricTestRunner.class)
public class ReLoginTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void keptLoginWithGestureStartsAtTheGestureLogin() {
        StartTest.loginAs("zhangwei", "zw2026");
        // The gesture flag key is spelled as it stands, and the stored digest is the MD5 of the
        // point sequence "1235".
        SpUtil.put("login_gestrue_password", true);
        SpUtil.put(GestureLoginActivity.KEY_GESTURE_DIGEST, CommonUtil.getMD5("1235"));

        Context context = RuntimeEnvironment.getApplication();
        // Building the login screen with the package's launcher intent mirrors a start from the
        // home screen.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class, launcher).setup().get();
        assertTrue(login.isFinishing());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ReLoginActivity.class.getName(), next.getComponent().getClassName());

        ReLoginActivity reLogin = Robolectric.buildActivity(ReLoginActivity.class, next).setup().get();
        next = shadowOf(reLogin).getNextStartedActivity();
        assertEquals(GestureLoginActivity.class.getName(), next.getComponent().getClassName());

        GestureLoginActivity gesture = Robolectric.buildActivity(GestureLoginActivity.class, next).setup().get();
        GridLayout points = gesture.findViewById(R.id.layoutGesturePoints);
        // Children are zero-based, so point n is child n - 1; tapping 1, 2, 3 and 5 gives the same
        // digits as the stored sequence.
        for (int point : new int[]{1, 2, 3, 5}) points.getChildAt(point - 1).performClick();
        gesture.findViewById(R.id.btnGestureDone).performClick();
        // The test waits for the gesture screen to finish before reading the activity it started
        // next.
        StandInServerRule.await(gesture::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(gesture).getNextStartedActivity().getComponent().getClassName());
    }
}
