/*
 * Tests the home message tab. The first test hosts ModuleFragment in a bare FragmentActivity and
 * checks the rows its adapter builds from the rule's server, reading headers by subtitle and
 * entries by title. It also looks for a warning text anywhere in the window. The second test stops
 * the server while a reload is pending and checks that an error arriving after the user switched
 * tabs leaves the new tab selected.
 */
package cn.telvobex.feep.office;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;
import cn.telvobex.feep.main.GovMainMessageAdapter;
import cn.telvobex.feep.main.MainActivity;
import cn.telvobex.feep.main.ModuleFragment;
import cn.telvobex.feep.main.message.GovMainMessageBean;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home message tab: its three sections and the warnings, from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeMessagesTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /**
     * Searches the view tree depth first for a TextView whose text contains the given text, so
     * part of a text matches as well as all of it.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void homeShowsToDoNewsNoticesAndWarnings() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its views can be looked up on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ModuleFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        GovMainMessageAdapter adapter = (GovMainMessageAdapter) list.getAdapter();
        // Eight rows: three section headers at 0, 2 and 5, one to-do entry at 1, two news entries
        // at 3 and 4, and two notices at 6 and 7.
        StandInServerRule.await(() -> adapter.getData().size() == 8);

        List<String> rows = new ArrayList<>();
        for (GovMainMessageBean bean : adapter.getData()) rows.add(bean.isHeader() ? bean.getSubtitle() : bean.getTitle());
        assertEquals("待办事项", rows.get(0));
        assertEquals("园区新闻", rows.get(2));
        assertEquals("园区举办2026年度招商推介会", rows.get(3));
        assertEquals("园区公告", rows.get(5));
        assertEquals("关于开展冬季消防安全检查的通知", rows.get(7));
        // The warning is not among the adapter's rows, so the whole window is searched for it.
        StandInServerRule.await(() -> shows(host.getWindow().getDecorView(), "3号厂房本月用电量超出上限15%"));
    }

    @Test
    public void aLoadErrorAnsweredAfterTheUserLeftTheTabEndsNothing() {
        MainActivity main = StartTest.loginAs("admin", "123456");
        // Waits for the login's requests to be answered before the server stops, so the error that
        // follows belongs to the tab's own reload.
        StandInServerRule.awaitAnswers();
        rule.server.stop();
        ViewGroup tabs = main.findViewById(R.id.layoutMainTabs);
        tabs.getChildAt(0).performClick(); // the 消息 tab asks again, and its answer is not yet in
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipeRefreshLayout);
        refresh.setRefreshing(true); // with the stand-in stopped, only the load error stops it
        tabs.getChildAt(1).performClick();
        StandInServerRule.await(() -> !refresh.isRefreshing()); // the load error has come in
        // The late error must not move the selection back to the message tab.
        assertTrue(tabs.getChildAt(1).isSelected());
    }
}
