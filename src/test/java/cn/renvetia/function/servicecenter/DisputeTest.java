/*
 * Drives the dispute screen, opened through the tile route in ServiceCenterTilesTest.open, and
 * checks it against the records that the server rule serves. The first test waits for the chart to
 * fill and for pending answers to settle, then taps the chart's left edge and checks the list that
 * the picked month brings back. The second test logs in and opens the add form from the toolbar.
 * It checks that a form missing its company sends nothing, then submits a full form and feeds the
 * OK result back so that the list reloads. listed finds the dispute list by its adapter type, not
 * by its position.
 */
package cn.renvetia.function.servicecenter;

import cn.renvetia.function.Screens;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.renvetia.function.ModuleHomes;
import cn.renvetia.function.servicecenter.adapter.ServiceDisputeAdapter;
import cn.renvetia.model.entity.servicecenter.ServiceDisputeEntity;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.renvetia.view.MyLineChart;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.user.UserSession;

import com.google.gson.JsonObject;
import com.renvetia.yq_parks.R;

import static cn.renvetia.function.Screens.find;
import static cn.renvetia.function.servicecenter.ServiceCenterTilesTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Dispute notices from their tile (007_011): a month picked on the chart lists its disputes; a new one is added. */
@RunWith(RobolectricTestRunner.class)
public class DisputeTest {

    /**
     * JUnit builds a new test-class instance for each test, so each test gets its own rule, and
     * its server's received requests and records are read through this field.
     */
    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void theMonthPickedOnTheChartListsItsDisputes() {
        DisputeActivity disputes = open(DisputeActivity.class, "007_011");
        MyLineChart chart = find(disputes.getWindow().getDecorView(), MyLineChart.class).get(0);
        // Waits until the chart holds data, since the tap below picks a month out of that data.
        StandInServerRule.await(() -> chart.getData() != null);
        StandInServerRule.awaitAnswers(); // this month's list, asked for with the chart, is in before October's is asked for
        // A tap at the chart's left edge picks its first month, October.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 10, 0));
        // Waits for exactly two entries, the count expected for the picked month, so the list
        // already loaded for this month does not pass the check.
        StandInServerRule.await(() -> listed(disputes).size() == 2);
        assertEquals("蓝海物流有限公司", listed(disputes).get(1).getEnterprise());
        // awaitText returns the screen's texts once the awaited name appears, and the date range
        // must be among those same texts.
        assertTrue(ModuleHomes.awaitText(disputes, "远航精密制造有限公司").contains("2026-10-09~2026-11-09"));
    }

    @Test
    public void anAddedDisputeIsListedAndOneWithoutItsCompanyIsRefused() {
        ((UserSession) CoreZygote.getLoginUserServices()).login("1", "园区管理员", "t", "");
        DisputeActivity disputes = open(DisputeActivity.class, "007_011");
        ((YQToolbar) disputes.findViewById(R.id.yq_toolBar)).getRightImageView().performClick();
        // The toolbar's add button only starts the form. The captured intent is used to build two
        // separate form screens and, at the end, to hand the OK result back.
        Intent form = shadowOf(disputes).getNextStartedActivity();

        // This first form fills only the content and leaves the company row blank, so submitting
        // must stop at the toast.
        ServiceAddDisputeActivity refused = Robolectric.buildActivity(ServiceAddDisputeActivity.class, form).setup().get();
        ((EditText) refused.findViewById(R.id.editContent)).setText("噪音扰民");
        ((YQToolbar) refused.findViewById(R.id.yq_toolBar)).getRightTextView().performClick();
        assertEquals("企业名称不能为空", ShadowToast.getTextOfLatestToast());
        // Scans every request the server has received so far; none may target addDisputes.
        assertTrue(rule.server.getReceived().stream().noneMatch(r -> "addDisputes".equals(r.get("target").getAsString())));

        // A new screen built from the same intent, so nothing typed into the refused form carries
        // over.
        ServiceAddDisputeActivity add = Robolectric.buildActivity(ServiceAddDisputeActivity.class, form).setup().get();
        // The test fills the company field through child 2 of the form's list, so a change in row
        // order breaks this line.
        RecyclerView rows = add.findViewById(R.id.recyclerview);
        ((EditText) rows.getChildAt(2).findViewById(R.id.edit_name)).setText("远航精密制造有限公司");
        ((EditText) add.findViewById(R.id.editContent)).setText("夜间施工噪音扰民，已责令整改。");
        ((YQToolbar) add.findViewById(R.id.yq_toolBar)).getRightTextView().performClick();
        // Finishing is the sign that the submit went through; the result code is read only after
        // it.
        StandInServerRule.await(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The newest request the server received is taken to be the add request.
        JsonObject sent = rule.server.getReceived().get(rule.server.getReceived().size() - 1);
        assertEquals("园区管理员", sent.get("recordUser").getAsString());

        // Robolectric delivers the form's result to the dispute screen, and the list must then
        // come to include the new content.
        shadowOf(disputes).receiveResult(form, Activity.RESULT_OK, null);
        StandInServerRule.await(() -> listed(disputes).stream().anyMatch(d -> "夜间施工噪音扰民，已责令整改。".equals(d.getContent())));
    }

    /**
     * Scans every RecyclerView under the decor view and returns the data of the first one whose
     * adapter is a ServiceDisputeAdapter, skipping other lists. When there is none it throws
     * AssertionError, so the test fails instead of reading an empty list.
     */
    private static List<ServiceDisputeEntity> listed(DisputeActivity disputes) {
        for (RecyclerView list : find(disputes.getWindow().getDecorView(), RecyclerView.class)) {
            if (list.getAdapter() instanceof ServiceDisputeAdapter) return ((ServiceDisputeAdapter) list.getAdapter()).getData();
        }
        throw new AssertionError("no dispute list");
    }
}
