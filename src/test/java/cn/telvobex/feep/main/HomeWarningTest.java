/*
 * Signs in as the admin user and waits until the home warning list holds three entries from the
 * server. It lays the list out so its rows exist, then clicks the row whose text contains the
 * chosen warning. The started page must carry that warning's detail address. The test then waits
 * until the server's first warnings record has status 1.
 */
package cn.telvobex.feep.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home's warnings: an unread one opens its page and is marked read on the server. */
@RunWith(RobolectricTestRunner.class)
public class HomeWarningTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /**
     * Depth-first search of a view tree for a TextView whose text contains the given substring. It
     * returns true at the first match, and false for a view that is neither a matching TextView
     * nor a group.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void anUnreadWarningOpensAndIsMarkedRead() {
        MainActivity main = StartTest.loginAs("admin", "123456");
        RecyclerView warnings = main.findViewById(R.id.rvAlertList);
        // The list fills asynchronously from the server, so the count is awaited rather than
        // checked at once.
        StandInServerRule.await(() -> warnings.getAdapter().getItemCount() == 3);
        // A RecyclerView creates no child rows until it is measured and laid out; the fixed size
        // gives it rows to search.
        warnings.measure(0, 0);
        warnings.layout(0, 0, 1080, 1000);
        for (int i = 0; i < warnings.getChildCount(); i++) {
            if (shows(warnings.getChildAt(i), "3号厂房本月用电量超出上限15%")) warnings.getChildAt(i).performClick();
        }
        assertEquals("/govsp/mobile/warning/detail.html?id=w1", shadowOf(main).getNextStartedActivity().getStringExtra("appointURL"));
        // Marking as read reaches the server after the click, so the record's status is polled.
        StandInServerRule.await(() -> "1".equals(rule.server.records("warnings").get(0).get("status").getAsString()));
    }
}
