/*
 * Shows the meeting sign-in dialog built through MeetingInfoBuilder in a bare FragmentActivity and
 * checks its time line and its close countdown. The first test advances the main looper clock to
 * watch the countdown tick and the dialog remove itself, and the second recreates the host to
 * check that the dialog comes back under its tag and closes when tapped.
 */
package cn.telvobex.feep.qrcode;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import cn.telvobex.feep.qrcode.signin.SignInSuccessDialog;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The meeting sign-in summary: the meeting, one day's span shortened, and the close countdown. */
@RunWith(RobolectricTestRunner.class)
public class SignInSuccessDialogTest {

    @Test
    public void showsTheMeetingAndClosesAfterTenSeconds() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SignInSuccessDialog dialog = new SignInSuccessDialog.MeetingInfoBuilder()
                .setTitle("园区季度工作会议")
                .setStartTime("2030-06-03 09:00")
                .setEndTime("2030-06-03 11:30")
                .setPlace("一号会议室")
                .setSignTime("2030-06-03 08:55")
                .build();
        // show only commits a fragment transaction; the idle lets it run so that getView is not
        // null.
        dialog.show(host.getSupportFragmentManager(), "sign");
        shadowOf(Looper.getMainLooper()).idle();

        TextView time = dialog.getView().findViewById(R.id.time);
        // Start and end fall on the same day, so the end is shown as the time alone: 06-03 09:00 ～
        // 11:30.
        assertTrue(time.getText().toString().endsWith("06-03 09:00 ～ 11:30"));
        TextView countdown = dialog.getView().findViewById(R.id.tvTime);
        assertEquals("10秒后关闭", countdown.getText().toString());

        // Three seconds after 10 the label reads 7, which shows one tick per second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("7秒后关闭", countdown.getText().toString());
        // Eight more seconds, eleven in all, passes zero, and the dialog has removed itself from
        // the manager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertNull(host.getSupportFragmentManager().findFragmentByTag("sign"));
    }

    @Test
    public void aDialogShownAgainAfterTurningTheScreenClosesOnATap() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Only a title is set; the other builder fields stay unset, which is enough for the
        // restore check.
        new SignInSuccessDialog.MeetingInfoBuilder().setTitle("园区季度工作会议").build()
                .show(host.get().getSupportFragmentManager(), "sign");
        shadowOf(Looper.getMainLooper()).idle();
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // After recreate the fragment manager has restored the dialog under sign, and tapping the
        // countdown label dismisses it.
        SignInSuccessDialog again = (SignInSuccessDialog) host.get().getSupportFragmentManager().findFragmentByTag("sign");
        again.getView().findViewById(R.id.tvTime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("sign"));
    }
}
