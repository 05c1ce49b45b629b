/*
 * Opens the tutor centre by its tile code and follows both paths to a reply: one from a question's
 * detail and one from a tutor's detail. The question test checks the reply's stored record, its
 * master key and its type. The tutor test logs in and checks that the reply is listed under the
 * user's name prefix. Each detail screen is built from the intent its tap started.
 */
package cn.renvetia.function.servicecenter;

import cn.renvetia.function.Screens;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.renvetia.function.ModuleHomes;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;

import com.google.gson.JsonObject;
import com.renvetia.yq_parks.R;

import static cn.renvetia.function.Screens.tap;
import static cn.renvetia.function.servicecenter.ServiceCenterTilesTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tutor centre from its tile (007_005): a question with its answers, a tutor with the questions put to them; both take replies. */
@RunWith(RobolectricTestRunner.class)
public class TutorCenterTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void aQuestionShowsItsAnswerAndTakesAReply() {
        TutorCenterActivity centre = open(TutorCenterActivity.class, "007_005");
        ModuleHomes.awaitText(centre, "初创企业如何申请天使投资？");
        tap(centre.getWindow().getDecorView(), "初创企业如何申请天使投资？");
        Intent next = shadowOf(centre).getNextStartedActivity();
        TutorAskDetailActivity question = Robolectric.buildActivity(TutorAskDetailActivity.class, next).setup().get();
        ModuleHomes.awaitText(question, "先准备商业计划书，再对接园区的投资人沙龙。");

        // The send view is looked up once and clicked twice, first with an empty box and then with
        // a filled one.
        View send = question.findViewById(R.id.reply_btn);
        send.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) question.findViewById(R.id.reply_edt)).setText("园区下周有路演，可以报名。");
        send.performClick();
        StandInServerRule.await(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        // The record at index 2 of service_ask_replies is read as the new reply. Its masterKey
        // must be ta1, the question's key, and its type must be EXPERT.
        JsonObject reply = rule.server.records("service_ask_replies").get(2);
        assertEquals("ta1", reply.get("masterKey").getAsString());
        assertEquals("EXPERT", reply.get("type").getAsString());
    }

    @Test
    public void aTutorsQuestionTakesAReplyThatIsThenListed() {
        StartTest.loginAs("admin", "123456");
        TutorCenterActivity centre = open(TutorCenterActivity.class, "007_005");
        // Switches to the tutors tab by tapping its label, then waits for a tutor's research line
        // before tapping that tutor.
        tap(centre.getWindow().getDecorView(), "创业导师");
        ModuleHomes.awaitText(centre, "研究方向 : 法律服务");
        tap(centre.getWindow().getDecorView(), "刘律师");
        Intent next = shadowOf(centre).getNextStartedActivity();
        TutorDetailActivity tutor = Robolectric.buildActivity(TutorDetailActivity.class, next).setup().get();
        List<String> texts = ModuleHomes.awaitText(tutor, "试用期可以延长吗？");
        assertTrue(texts.toString(), texts.contains("工作单位 : 示例律师事务所"));

        // Taps the reply label, read from resources, before anything is typed into the reply box.
        tap(tutor.getWindow().getDecorView(), tutor.getString(R.string.service_btn_reply));
        ((EditText) tutor.findViewById(R.id.reply_edt)).setText("试用期只能约定一次，不能延长。");
        tutor.findViewById(R.id.reply_btn).performClick();
        // The reply box being emptied is the sign the send finished; only then is the new reply
        // awaited, shown under the logged-in user's name prefix.
        StandInServerRule.await(() -> ((EditText) tutor.findViewById(R.id.reply_edt)).length() == 0);
        texts = ModuleHomes.awaitText(tutor, "试用期只能约定一次，不能延长。");
        assertTrue(texts.toString(), texts.contains("园区管理员 : "));
    }
}
