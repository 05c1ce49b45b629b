/*
 * Tests the to-be-read message screen and the global search against the rule's server. The
 * to-be-read screen is opened through the router by its path and holds one list fragment per tab;
 * each tab's first message is read from its adapter by reflection. searchNews sets the app menus
 * to the news module alone, types a word into the search screen and lets its delay pass. It
 * returns the results list once at least two rows are in. One test edits the server's records, so
 * those edits must come before the search.
 */
package cn.telvobex.feep.office;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.squirtlez.frouter.FRouter;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.core.function.AppMenu;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.main.message.toberead.ToBeReadListFragment;
import cn.telvobex.feep.main.message.toberead.ToBeReadMessageActivity;
import cn.telvobex.feep.retrieval.DataRetrievalActivity;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The message centre's to-be-read tabs and the global search, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MessageAndSearchTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void toBeReadSplitsUnreadAndReadMessagesIntoTheirTabs() {
        FRouter.build(app, "/message/toberead").go();
        // The router starts the activity from the application context, so the intent is taken from
        // the application's shadow.
        Intent intent = shadowOf(app).getNextStartedActivity();
        ToBeReadMessageActivity screen = Robolectric.buildActivity(ToBeReadMessageActivity.class, intent).setup().get();

        List<ToBeReadListFragment> tabs = new ArrayList<>();
        // Every fragment of the screen is cast to ToBeReadListFragment, so the screen must hold
        // only the tab fragments, in tab order.
        for (Object f : screen.getSupportFragmentManager().getFragments()) tabs.add((ToBeReadListFragment) f);
        // Each tab holds one message: the first tab the unread one, the second the read one.
        StandInServerRule.await(() -> tabs.get(0).getCount() == 1 && tabs.get(1).getCount() == 1);
        assertEquals("3号厂房本月用电量超出上限15%", ((cn.telvobex.feep.main.message.MessageVO) readFirst(tabs.get(0))).getTitle());
        assertEquals("星河科技租赁合同将于30天后到期", ((cn.telvobex.feep.main.message.MessageVO) readFirst(tabs.get(1))).getTitle());
    }

    /**
     * Returns the first element of the private "items" field declared on BaseMessageAdapter; a
     * missing field or denied access becomes an AssertionError, and an empty list throws
     * IndexOutOfBoundsException.
     */
    private static Object readFirst(ToBeReadListFragment tab) {
        try {
            java.lang.reflect.Field items = cn.telvobex.feep.main.message.BaseMessageAdapter.class.getDeclaredField("items");
            items.setAccessible(true);
            return ((List<?>) items.get(tab.getAdapter())).get(0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The global search over the news module with the word typed; its rows laid out once two are in. */
    private RecyclerView searchNews(String word) throws InterruptedException {
        List<AppMenu> menus = new ArrayList<>();
        AppMenu news = new AppMenu();
        news.menuId = 5;
        news.menu = "园区新闻";
        menus.add(news);
        // With menu id 5 as the only app menu, the search covers the news module alone.
        FunctionManager.setAppMenus(menus);

        DataRetrievalActivity search = Robolectric.buildActivity(DataRetrievalActivity.class,
                new Intent(app, DataRetrievalActivity.class)).setup().get();
        ((EditText) search.findViewById(R.id.drEtSearch)).setText(word);
        // Sleeps in real time and then advances the main looper by a second, so a delay counted on
        // either clock has passed before the results are awaited.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        RecyclerView results = search.findViewById(R.id.drRecyclerView);
        // Two rows are awaited: the section row and at least one result.
        StandInServerRule.await(() -> results.getAdapter().getItemCount() >= 2);
        results.measure(0, 0);
        results.layout(0, 0, 1080, 1920);
        return results;
    }

    @Test
    public void searchFindsTheNewsByAKeyWord() throws InterruptedException {
        RecyclerView results = searchNews("推介会");
        // Row 0 is the section label for news, and row 1 is the matching news title.
        assertEquals("新闻", ((TextView) results.getChildAt(0).findViewById(R.id.drTvContent)).getText().toString());
        assertEquals("园区举办2026年度招商推介会", ((TextView) results.getChildAt(1).findViewById(R.id.drTvContent)).getText().toString());
    }

    @Test
    public void aNewsWithoutSendTimeIsStillFound() throws InterruptedException {
        // The records are edited in place before the search, and the test counts on the server
        // answering from them.
        for (JsonObject item : rule.server.records("list_items")) {
            if ("n1".equals(item.get("id").getAsString())) item.addProperty("sendTime", "");
        }
        RecyclerView results = searchNews("推介会");
        assertEquals("园区举办2026年度招商推介会", ((TextView) results.getChildAt(1).findViewById(R.id.drTvContent)).getText().toString());
        // The extra text keeps a trailing space where a send time would follow; with an empty time
        // nothing comes after it.
        assertEquals("园区动态 ", ((TextView) results.getChildAt(1).findViewById(R.id.drTvExtra)).getText().toString());
    }
}
