/*
 * Exercises the voice assistant's chat list: typed questions answered from the server rule, and
 * rows added straight to RobotChatAdapter to check how each kind of answer is laid out and reacts.
 * Every test logs in u1 before building the screen, and row 0 is always the screen's greeting, so
 * added rows start at position 1. rowText lays the list out very tall so that any row asked for
 * has a bound view holder. Each RobotMessage's adapterIndex becomes its row's view type, as the
 * music test asserts.
 */
package cn.telvobex.feep.robot;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.views.UISwitchButton;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.user.UserSession;
import cn.telvobex.feep.particular.ParticularActivity;
import cn.telvobex.feep.robot.adapter.RobotChatAdapter;
import cn.telvobex.feep.robot.entity.RiddleItem;
import cn.telvobex.feep.robot.entity.WeatherResultData;
import cn.telvobex.feep.robot.model.RobotMessage;
import cn.telvobex.feep.robot.view.RobotUnderstanderActivity;
import cn.telvobex.feep.robot.view.RobotVoiceSettingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The voice assistant's conversation, its recipient pick and its voice switch. */
@RunWith(RobolectricTestRunner.class)
public class RobotUnderstanderActivityTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The session must hold a user before the screen is built.
     */
    private RobotUnderstanderActivity open() {
        ((UserSession) CoreZygote.getLoginUserServices()).login("u1", "张三", "t", "");
        return Robolectric.buildActivity(RobotUnderstanderActivity.class, new Intent(app, RobotUnderstanderActivity.class)).setup().get();
    }

    /**
     * Lays out the list 20000 pixels tall so that every row is bound, then reads the TextView
     * textId from the row at position.
     */
    private static String rowText(RecyclerView list, int position, int textId) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }

    @Test
    public void askingListsTheSearchHitsAndATapOpensOne() {
        RobotUnderstanderActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        ((EditText) screen.findViewById(R.id.robot_input)).setText("推介会");
        screen.findViewById(R.id.robot_send).performClick();
        // greeting, question, then a title and the one news hit
        StandInServerRule.await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("推介会", rowText(list, 1, R.id.input_right_text));
        assertEquals("园区举办2026年度招商推介会", rowText(list, 3, R.id.list_title_tv));

        // The tap must land on list_content_layout inside the hit row; that opens the news detail
        // screen.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.list_content_layout).performClick();
        assertEquals(ParticularActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aQuestionNobodyAnswersSaysNothingWasFound() {
        RobotUnderstanderActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        ((EditText) screen.findViewById(R.id.robot_input)).setText("没有这个词");
        screen.findViewById(R.id.robot_send).performClick();
        // With no hits only a left-side row is added, at position 2, carrying the
        // robot_search_null text.
        StandInServerRule.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(app.getString(R.string.robot_search_null), rowText(list, 2, R.id.input_left_text));
    }

    @Test
    public void pickingARecipientAnswersWithTheName() {
        RobotUnderstanderActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        RobotMessage names = new RobotMessage();
        // This view type gives a row that shows the first name in tvUserName and lists the
        // remaining names in a nested ListView.
        names.adapterIndex = 1234;
        names.title = "发邮件给谁";
        names.userNames = Arrays.asList("张三", "李四", "王五");
        ((RobotChatAdapter) list.getAdapter()).addItem(names);
        assertEquals("张三", rowText(list, 1, R.id.tvUserName));

        ListView others = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.listView);
        others.measure(0, 0);
        others.layout(0, 0, 1080, 400);
        // The nested list starts with the second name, so item 0 is 李四, and choosing it adds a
        // right-side row at position 2.
        others.performItemClick(others.getChildAt(0), 0, 0);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("李四", rowText(list, 2, R.id.input_right_text));
    }

    @Test
    public void aWeatherAnswerShowsTheAskedDayAndThreeOthers() {
        RobotUnderstanderActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        RobotMessage weather = new RobotMessage();
        weather.adapterIndex = 1237;
        // The asked day is the 16th, out of five days; the main row shows its weather, and the
        // nested list is expected to hold three of the other four days.
        weather.date = "2026-12-16 10:00";
        weather.weatherDatas = new java.util.ArrayList<>();
        for (String day : new String[]{"2026-12-15", "2026-12-16", "2026-12-17", "2026-12-18", "2026-12-19"}) {
            WeatherResultData data = new WeatherResultData();
            data.city = "苏州";
            data.date = day;
            data.weather = day.endsWith("16") ? "小雨" : "晴";
            data.weatherType = "1";
            weather.weatherDatas.add(data);
        }
        ((RobotChatAdapter) list.getAdapter()).addItem(weather);
        assertEquals("小雨", rowText(list, 1, R.id.weather));
        RecyclerView others = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recycler_weather);
        assertEquals(3, others.getAdapter().getItemCount());
    }

    @Test
    public void aRiddlesAnswerShowsOnATap() {
        RobotUnderstanderActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        RobotMessage riddle = new RobotMessage();
        riddle.adapterIndex = 1241;
        riddle.riddle = new RiddleItem();
        riddle.riddle.title = "千条线，万条线，掉到水里看不见";
        riddle.riddle.answer = "雨";
        ((RobotChatAdapter) list.getAdapter()).addItem(riddle);
        // A riddle's answer is hidden behind the robot_click_riddle prompt until the row is
        // tapped.
        assertEquals(app.getString(R.string.robot_click_riddle), rowText(list, 1, R.id.riddle_answer));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.riddle_answer).performClick();
        assertEquals("雨", rowText(list, 1, R.id.riddle_answer));
    }

    @Test
    public void aMusicAnswerWithoutTracksLetsTheScreenClose() {
        ((UserSession) CoreZygote.getLoginUserServices()).login("u1", "张三", "t", "");
        // Built through a controller so that the test can take the screen through pause, stop and
        // destroy with a music row that has no tracks.
        ActivityController<RobotUnderstanderActivity> screen = Robolectric.buildActivity(RobotUnderstanderActivity.class,
                new Intent(app, RobotUnderstanderActivity.class)).setup();
        RecyclerView list = screen.get().findViewById(R.id.recycler_view);
        RobotMessage music = new RobotMessage();
        music.adapterIndex = 1238;
        ((RobotChatAdapter) list.getAdapter()).addItem(music);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        // The row at position 1 carries the view type set from adapterIndex.
        assertEquals(1238, list.findViewHolderForAdapterPosition(1).getItemViewType());
        screen.pause().stop().destroy();
    }

    @Test
    public void theVoiceSwitchIsKept() {
        RobotVoiceSettingActivity setting = Robolectric.buildActivity(RobotVoiceSettingActivity.class).setup().get();
        UISwitchButton voice = setting.findViewById(R.id.mVoiceButton);
        voice.performClick();
        // The switch starts on; SpUtil.get defaults to true, so reading false shows the click
        // stored the new value.
        assertFalse(SpUtil.get("robot_voice_switch", true));
    }
}
