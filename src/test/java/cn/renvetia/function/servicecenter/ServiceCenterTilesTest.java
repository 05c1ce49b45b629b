/*
 * Provides open, the helper the other service-centre tests use to reach a screen the way the
 * module grid does, and checks the news, ask-online and activity tiles. open builds the tile's
 * intent through ModuleIntentFactory, asserts that it targets the expected class, and builds that
 * activity through setup. findList searches the view tree depth-first for the first RecyclerView.
 */
package cn.renvetia.function.servicecenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.renvetia.function.ModuleHomes;
import cn.renvetia.function.app.launch.ModuleIntentFactory;
import cn.renvetia.model.entity.vo.AppModule;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;
import cn.telvobex.feep.StandInServerRule;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The service centre's news, ask-online and activity tiles (007_002..007_004), opened as the module grid opens them ({@link #open}). */
@RunWith(RobolectricTestRunner.class)
public class ServiceCenterTilesTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /**
     * Marks the tile as yq with the code as its hard code, and the factory turns that into an
     * intent. The class check fails before the screen is built, so a code routed elsewhere shows
     * up as a mismatch rather than a cast error. The activity is returned after setup has run
     * create, start and resume.
     */
    static <T extends Activity> T open(Class<T> screen, String code) {
        Activity grid = Robolectric.buildActivity(Activity.class).setup().get();
        AppModule tile = new AppModule();
        tile.setYq(true);
        tile.setHardCode(code);
        Intent intent = ModuleIntentFactory.createModuleIntent(grid, tile);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void newsTileShowsTheNoticesFirst() {
        NewsCenterActivity news = open(NewsCenterActivity.class, "007_002");
        List<String> texts = ModuleHomes.awaitText(news, "12月消防检查安排");
        assertTrue(texts.toString(), texts.contains("园区冬季供暖通知"));
        // The notices come first: the second notice must be among the texts, and the other news
        // item must not be there.
        assertFalse(texts.toString(), texts.contains("园区年度招商推介会举行"));
    }

    @Test
    public void askOnlineTileListsTheQuestions() {
        BaseWrapActivity asks = open(BaseWrapActivity.class, "007_003");
        List<String> texts = ModuleHomes.awaitText(asks, "企业入驻需要哪些材料");
        assertTrue(texts.toString(), texts.contains("每月的水电费能否开具专用发票？"));
        // The ask-online title, read from resources, must also be on screen.
        assertTrue(texts.toString(), texts.contains(asks.getString(R.string.service_main_ask_online)));
    }

    @Test
    public void activityTileListsTheActivities() {
        BaseWrapActivity activities = open(BaseWrapActivity.class, "007_004");
        // Waits until the first RecyclerView found has a BaseRecyclerAdapter with three items; a
        // missing list just keeps the wait going.
        StandInServerRule.await(() -> {
            RecyclerView list = findList(activities.getWindow().getDecorView());
            return list != null && list.getAdapter() instanceof BaseRecyclerAdapter
                    && ((BaseRecyclerAdapter<?>) list.getAdapter()).getItems().size() == 3;
        });
    }

    /**
     * Depth-first with children in order. It returns the view itself if it is a RecyclerView, else
     * the first match among its children, else null, so with several lists the earliest in tree
     * order wins.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
