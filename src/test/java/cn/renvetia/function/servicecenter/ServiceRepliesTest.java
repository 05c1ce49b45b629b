/*
 * Follows replies through the service-centre screens, each opened by its tile code or, for one
 * activity, by its own createIntent. Each reply test first sends with an empty box and expects a
 * warning toast. It then fills the box, waits for the success toast, and checks that the reply is
 * shown; some tests also read the record the server stored. Screens started by a tap are captured
 * with getNextStartedActivity and built through Robolectric. The class-wide h1600dp qualifier
 * gives every screen a tall layout.
 */
package cn.renvetia.function.servicecenter;

import cn.renvetia.function.Screens;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.renvetia.function.ModuleHomes;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;

import com.renvetia.yq_parks.R;

import static cn.renvetia.function.Screens.find;
import static cn.renvetia.function.Screens.tap;
import static cn.renvetia.function.servicecenter.ServiceCenterTilesTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Replies in the service centre: to an online question, to an activity's comment; and a notice's reminder. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ServiceRepliesTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void anOnlineQuestionTakesAReply() {
        BaseWrapActivity asks = open(BaseWrapActivity.class, "007_003");
        ModuleHomes.awaitText(asks, "企业入驻需要哪些材料");
        tap(asks.getWindow().getDecorView(), "企业入驻需要哪些材料");
        // The tap only records the started intent, and the detail screen is built from that intent
        // here.
        AskOnlineDetailActivity question = Robolectric.buildActivity(AskOnlineDetailActivity.class, shadowOf(asks).getNextStartedActivity()).setup().get();
        ModuleHomes.awaitText(question, "营业执照复印件加盖公章即可，租赁意向书需原件。");

        question.findViewById(R.id.reply_btn).performClick();
        // An empty reply is refused with this toast.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) question.findViewById(R.id.reply_edt)).setText("复印件需要几份？");
        question.findViewById(R.id.reply_btn).performClick();
        // Awaited rather than asserted at once; after it, the reply text must show on the
        // question's screen.
        StandInServerRule.await(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        ModuleHomes.awaitText(question, "复印件需要几份？");
    }

    @Test
    public void anActivityShowsItsSignUpsAndTakesAReplyToAComment() {
        // Logs in before opening, because the reply below must show the logged-in user's name
        // prefix.
        StartTest.loginAs("admin", "123456");
        BaseWrapActivity activities = open(BaseWrapActivity.class, "007_004");
        // Activities are shown as CardViews; the test waits for at least one, then clicks the
        // first.
        StandInServerRule.await(() -> find(activities.getWindow().getDecorView(), androidx.cardview.widget.CardView.class).size() > 0);
        find(activities.getWindow().getDecorView(), androidx.cardview.widget.CardView.class).get(0).performClick();
        Intent next = shadowOf(activities).getNextStartedActivity();
        ActivityDetailActivity activity = Robolectric.buildActivity(ActivityDetailActivity.class, next).setup().get();
        // The member count in the heading is 2, matching the two sign-ups checked in the grid
        // below.
        List<String> texts = ModuleHomes.awaitText(activity, "活动成员（2）");
        assertTrue(texts.toString(), texts.contains("地下车库B区已预留。"));

        activity.findViewById(R.id.user_all).performClick();
        // user_all starts the sign-up list, whose GridView must end up with an adapter holding two
        // entries.
        UserJoinListActivity signUps = Robolectric.buildActivity(UserJoinListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        StandInServerRule.await(() -> {
            GridView grid = find(signUps.getWindow().getDecorView(), GridView.class).get(0);
            return grid.getAdapter() != null && grid.getAdapter().getCount() == 2;
        });

        // Taps a comment first, so that the send below answers that comment.
        tap(activity.getWindow().getDecorView(), "可以带同事一起参加吗？");
        activity.findViewById(R.id.reply_btn).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.reply_edt)).setText("欢迎，每家企业限三人。");
        activity.findViewById(R.id.reply_btn).performClick();
        StandInServerRule.await(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        texts = ModuleHomes.awaitText(activity, "欢迎，每家企业限三人。");
        assertTrue(texts.toString(), texts.contains("园区管理员 : "));
        // The record at index 1 is read as the new reply, and its masterKey must be c2, the key of
        // the tapped comment.
        assertEquals("c2", rule.server.records("service_activity_replies").get(1).get("masterKey").getAsString());
    }

    @Test
    public void anActivitysSupplementIsRewritten() {
        // Builds the detail screen straight from createIntent with the key "act1", bypassing the
        // list.
        Intent intent = ActivityDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "act1");
        ActivityDetailActivity activity = Robolectric.buildActivity(ActivityDetailActivity.class, intent).setup().get();
        ModuleHomes.awaitText(activity, "活动地点改为园区会议中心二楼。");
        ((YQToolbar) activity.findViewById(R.id.yq_toolBar)).getRightTextView().performClick();
        AppendActivity append = Robolectric.buildActivity(AppendActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        EditText text = append.findViewById(R.id.editText2);
        assertEquals("活动地点改为园区会议中心二楼。", text.getText().toString());
        text.setText("活动地点改为园区会议中心三楼。");
        ((YQToolbar) append.findViewById(R.id.yq_toolBar)).getRightTextView().performClick();
        // After saving, the append screen finishes, and the detail screen must show the new text
        // without being rebuilt.
        StandInServerRule.await(append::isFinishing);
        ModuleHomes.awaitText(activity, "活动地点改为园区会议中心三楼。");
    }

    @Test
    public void aNoticesReminderIsSent() {
        NewsCenterActivity news = open(NewsCenterActivity.class, "007_002");
        ModuleHomes.awaitText(news, "园区冬季供暖通知");
        RecyclerView list = find(news.getWindow().getDecorView(), RecyclerView.class).get(0);
        // The first ImageView in the list that has a click listener is taken as the reminder
        // button. The stored request must name notice n1.
        find(list, ImageView.class).stream().filter(View::hasOnClickListeners).findFirst().get().performClick();
        StandInServerRule.await(() -> "已催阅".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("n1", rule.server.records("service_news_reminds").get(0).get("noticeKey").getAsString());
    }
}
