/*
 * Runs the app's start path against StandInServer: the launcher resolves to the login screen,
 * credentials go to the server, and the main screen's tabs, header links, recent chats, notices
 * and logout are checked. The public static helpers drive the launcher, the login, the office tab
 * and the logout, and other test classes reuse them. After each tap they wait with
 * StandInServerRule.await, because answers come back on OkHttp threads and reach the screens
 * through the main looper. Each test gets a fresh server from the rule, so the server's
 * received-request list starts empty and can be counted per test.
 */
package cn.telvobex.feep;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatui.utils.IMHuanXinHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.renvetia.function.Screens;
import cn.renvetia.function.app.AppListFragment;
import cn.telvobex.feep.addressbook.OrganizationStructureActivity;
import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.commonality.ApprovalCollaborationListActivity;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.main.MainActivity;
import cn.telvobex.feep.main.ModuleFragment;
import cn.telvobex.feep.main.NewImListActivity;
import cn.telvobex.feep.more.SettingActivity;
import cn.telvobex.feep.netip.NetIPPresenterImpl;
import cn.telvobex.feep.news.AnnouncementListActivity;
import cn.telvobex.feep.robot.view.RobotUnderstanderActivity;
import cn.telvobex.feep.userinfo.views.UserInfoActivity;

import com.renvetia.yq_parks.R;

import standin.server.StandInServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The program's start: launcher -> login -> main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /** The launcher's screen, as a tap on the app's icon opens it. */
    public static NewLoginActivity launchLogin() {
        Context context = RuntimeEnvironment.getApplication();
        // Checks that Robolectric built the manifest's application class, so the test runs with
        // the app's own application object.
        assertTrue(context instanceof FEApplication);
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher intent must name the login screen; otherwise building NewLoginActivity with
        // it would not reflect a real start.
        assertEquals(NewLoginActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(NewLoginActivity.class, launcher).setup().get();
    }

    /**
     * Fills both fields and taps the button without waiting. The answer comes later, so callers
     * await afterwards, and the empty-password test can check that nothing was sent at all.
     */
    public static void login(Activity activity, String name, String password) {
        ((EditText) activity.findViewById(R.id.etLoginName)).setText(name);
        ((EditText) activity.findViewById(R.id.etLoginPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
    }

    /** From the launcher through the login to the main screen. */
    public static MainActivity loginAs(String name, String password) {
        NewLoginActivity login = launchLogin();
        login(login, name, password);
        // The login screen finishes itself once the answer arrives; its next started intent is
        // then the main screen's.
        StandInServerRule.await(login::isFinishing);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** The office tab's tile of a module, tapped: the screen it opens, set up. */
    public static <T extends Activity> T openOfficeModule(MainActivity main, String tile, Class<T> screen) {
        ((ViewGroup) main.findViewById(R.id.layoutMainTabs)).getChildAt(1).performClick();
        // The office tab's fragment replaces the content area, so its grid is looked up inside
        // layoutMainContent rather than the whole window.
        RecyclerView grid = main.findViewById(R.id.layoutMainContent).findViewById(R.id.recyclerView);
        // titles lays the grid out in full, so every tile is a child. A missing tile gives indexOf
        // -1, getChildAt returns null, and the click throws.
        grid.getChildAt(titles(grid, R.id.item_text).indexOf(tile)).performClick();
        return Screens.next(main, screen);
    }

    @Test
    public void storedUserLogsInAndSeesTheMainScreen() {
        NewLoginActivity login = launchLogin();
        login(login, "zhangwei", "zw2026");
        StandInServerRule.await(login::isFinishing);

        Intent next = shadowOf(login).getNextStartedActivity();
        // The target is checked before building, so a wrong screen fails here rather than inside
        // setup.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The header shows the display name from the login answer, which differs from the login
        // name typed.
        assertEquals("张伟", ((TextView) main.findViewById(R.id.tvMainUser)).getText().toString());
        // Tab 0 starts selected with the module fragment in the content area; clicking tab 2 then
        // swaps in the apps list fragment.
        assertTrue(((ViewGroup) main.findViewById(R.id.layoutMainTabs)).getChildAt(0).isSelected());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.layoutMainContent) instanceof ModuleFragment);
        ((ViewGroup) main.findViewById(R.id.layoutMainTabs)).getChildAt(2).performClick();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.layoutMainContent) instanceof AppListFragment);
        // The approval types switched on for the user are the approvals module's tabs.
        ApprovalCollaborationListActivity approvals = Robolectric.buildActivity(ApprovalCollaborationListActivity.class).setup().get();
        // The sample data switches on exactly one approval type for this user, hence one tab.
        assertEquals(1, ((TabLayout) approvals.findViewById(R.id.tabLayout)).getTabCount());
        // The header opens the profile, the assistant and the settings.
        main.findViewById(R.id.tvMainUser).performClick();
        // Each header click only records a started intent. getNextStartedActivity consumes it, so
        // the three checks read the three screens in click order.
        assertEquals(UserInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.tvMainAssistant).performClick();
        assertEquals(RobotUnderstanderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.tvMainSetting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Leaving the apps tab before its list arrives: the late answer finds no list to refresh.
        int asked = rule.server.getReceived().size();
        ((ViewGroup) main.findViewById(R.id.layoutMainTabs)).getChildAt(0).performClick();
        // Waits for a request beyond the count taken before the tab switch and for OkHttp to have
        // no call running. The idle below then delivers that late answer on the main looper, so
        // any failure while handling it fails this test.
        StandInServerRule.await(() -> rule.server.getReceived().size() > asked
                && AppConfig.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for a TextView whose text contains the string; unlike StartRun's
     * collectText, it does not look at visibility.
     */
    private static boolean shows(android.view.View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void loginSignsInToChatAndTheChatEntriesShow() {
        MainActivity main = loginAs("admin", "123456");
        // isImLogin is already true right after loginAs, so the app login also signs in to chat.
        assertTrue(IMHuanXinHelper.getInstance().isImLogin());
        // A message from 张伟 reaches admin; back on the messages tab it is among the recent chats, named
        // once the organisation the row is the first to need is in.
        RecyclerView chats = recentChatFromZhangWei(main, true);
        // Row 0 is the chat just saved. Its title stays empty until the organisation answer
        // supplies the sender's name.
        StandInServerRule.await(() -> !titles(chats, R.id.tvTitle).get(0).isEmpty());
        assertEquals("张伟", titles(chats, R.id.tvTitle).get(0));
        // item_iv_more opens the full chat list screen.
        main.findViewById(R.id.item_iv_more).performClick();
        assertEquals(NewImListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ((ViewGroup) main.findViewById(R.id.layoutMainTabs)).getChildAt(3).performClick();
        ViewGroup contacts = main.findViewById(R.id.layoutMainContent).findViewById(R.id.recyclerView);
        // measure(0, 0) is an UNSPECIFIED spec, so every row is created; the 4000-pixel layout
        // gives them room before shows walks the children.
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1080, 4000);
        assertTrue(shows(contacts, main.getString(R.string.addressbook_my_groups)));
        main.findViewById(R.id.tvMainSetting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The settings screen shows its chat entry for a user signed in to chat.
        assertEquals(android.view.View.VISIBLE, settings.findViewById(R.id.setting_im).getVisibility());
    }

    @Test
    public void aFailedOrganisationRequestIsAskedAgainWhenANameIsNeeded() throws Exception {
        MainActivity main = loginAs("admin", "123456");
        // Lets every answer from the login settle first, so none is still running when the server
        // goes away.
        StandInServerRule.awaitAnswers();
        int port = rule.server.getPort();
        // With the server stopped, the organisation request made below fails.
        rule.server.stop();
        java.lang.reflect.Field held = DepartmentService.class.getDeclaredField("instance"); // as on a new start whose request fails: none held, none kept
        held.setAccessible(true);
        held.set(null, null);
        // Deleting the saved organisation file as well leaves no copy on disk to read a name from.
        new java.io.File(CoreZygote.getPathServices().getUserPath(), "organization.json").delete();
        RecyclerView chats = recentChatFromZhangWei(main, true);
        // With no organisation held, the row falls back to the raw sender id that
        // recentChatFromZhangWei set with setFrom.
        StandInServerRule.await(() -> "2".equals(titles(chats, R.id.tvTitle).get(0))); // answered from what is held
        ((ViewGroup) main.findViewById(R.id.layoutMainTabs)).getChildAt(3).performClick(); // the contacts tab, answered alike

        // The server is restarted on the same port, so the client the rule configured reaches it
        // without being set up again; the rule's after() stops this new instance.
        rule.server = StandInServer.start(new java.io.File("stubs/server/data"), port);
        // 组织架构 reads the organisation at once, and asks for it again
        RecyclerView contacts = main.findViewById(R.id.layoutMainContent).findViewById(R.id.recyclerView);
        // Full layout so Screens.tap can find the organisation-structure entry among the rows.
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1080, 4000);
        Screens.tap(contacts, main.getString(R.string.organizational_structure));
        Screens.next(main, OrganizationStructureActivity.class);
        // Each received request is a JSON object; one whose target is getOrganization shows the
        // organisation was asked for again.
        StandInServerRule.await(() -> rule.server.getReceived().stream().anyMatch(r -> r.has("target") && "getOrganization".equals(r.get("target").getAsString())));
        // With send false, the home is only redrawn through the apps tab; no second message is
        // saved.
        RecyclerView redrawn = recentChatFromZhangWei(main, false);
        // Once the new answer is in, the same row is titled with the display name instead of the
        // id.
        StandInServerRule.await(() -> "张伟".equals(titles(redrawn, R.id.tvTitle).get(0)));
    }

    /** The home's recent chats, redrawn through the apps tab once they show 张伟's message (sent now if asked). */
    private static RecyclerView recentChatFromZhangWei(MainActivity main, boolean send) {
        if (send) {
            // A text message addressed to user 1, with its sender set to 2, is saved through the
            // chat manager rather than sent. It shows as a chat received by admin without any chat
            // server.
            EMMessage message = EMMessage.createTxtSendMessage("下午三点碰头", "1");
            message.setFrom("2");
            EMClient.getInstance().chatManager().saveMessage(message);
        }
        ViewGroup tabs = main.findViewById(R.id.layoutMainTabs);
        // Going to the apps tab and back makes the home show its recent chats again, now including
        // the saved message.
        tabs.getChildAt(2).performClick();
        tabs.getChildAt(0).performClick();
        // Waits until the message text appears in the ll_im section before returning that
        // section's list.
        StandInServerRule.await(() -> shows(main.findViewById(R.id.ll_im), "下午三点碰头"));
        return main.findViewById(R.id.rvImList);
    }

    /** The titles of a list's rows, laid out in full. */
    private static List<String> titles(RecyclerView list, int titleId) {
        // Same full layout as above, so every row is a child whose title can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(titleId);
            // A row without the title view adds null, so list indexes still match child positions
            // for getChildAt.
            titles.add(title == null ? null : title.getText().toString());
        }
        return titles;
    }

    @Test
    public void everyUsersHomeOpensTheNotices() {
        MainActivity main = loginAs("zhangwei", "zw2026");
        RecyclerView grid = main.findViewById(R.id.govMainRecyclerview);
        // The notices tile is on the home grid for this non-admin user as well.
        grid.getChildAt(titles(grid, R.id.item_text).indexOf("园区公告")).performClick();
        AnnouncementListActivity notices = Robolectric.buildActivity(AnnouncementListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        // Waits for both notices in the sample data before reading the first row's title.
        StandInServerRule.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("关于元旦假期安排的通知", titles(list, R.id.fe_list_item_title).get(0));
    }

    @Test
    public void adminsOfficeTabOpensEachModuleOfTheMenu() {
        MainActivity main = loginAs("admin", "123456");
        ((ViewGroup) main.findViewById(R.id.layoutMainTabs)).getChildAt(1).performClick();
        RecyclerView grid = main.findViewById(R.id.layoutMainContent).findViewById(R.id.recyclerView);
        // Titles are read once. Positions stay valid because the clicks only record started
        // intents and main stays in place.
        List<String> tiles = titles(grid, R.id.item_text);
        Map<String, String> opened = new HashMap<>();
        Map<String, Intent> intents = new HashMap<>();
        for (String tile : new String[]{"新建协同", "新建表单", "工作汇报", "公告", "日程", "个人信息"}) {
            grid.getChildAt(tiles.indexOf(tile)).performClick();
            // Each click's intent is taken at once, before the next click records another.
            intents.put(tile, shadowOf(main).getNextStartedActivity());
            // getShortClassName drops the package only as a prefix; these class names do not start
            // with it, so the full names come back.
            opened.put(tile, intents.get(tile).getComponent().getShortClassName());
        }
        assertEquals("cn.telvobex.feep.collaboration.activity.NewCollaborationActivity", opened.get("新建协同"));
        assertEquals("cn.telvobex.feep.form.FormListActivity", opened.get("新建表单"));
        assertEquals("cn.telvobex.feep.report.ReportListActivity", opened.get("工作汇报"));
        assertEquals("cn.telvobex.feep.news.AnnouncementListActivity", opened.get("公告"));
        // The schedule and profile modules are the server's own pages: the code names no address for them.
        for (String web : new String[]{"日程", "个人信息"}) {
            // Both web modules open the same browser screen and differ only in the titleName
            // extra.
            assertEquals("cn.telvobex.feep.x5.X5BrowserActivity", opened.get(web));
            assertEquals(web, intents.get(web).getStringExtra("titleName"));
            assertNull(intents.get(web).getStringExtra("appointURL"));
        }
    }

    /** The settings' logout from the main screen's header; the screen it opens. */
    public static Intent logout(MainActivity main) {
        main.findViewById(R.id.tvMainSetting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.btnLogout).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so that work posted by the dialog's confirm button runs and the next screen is
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        // The next screen is read from the application's shadow, where this start is recorded
        // rather than on main or settings.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void loggingOutEndsAtTheLoginScreen() {
        Intent next = logout(loginAs("admin", "123456"));
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK removes the main screen and settings beneath the new login screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Logout empties the stored user id and signs out of chat as well.
        assertEquals("", CoreZygote.getLoginUserServices().getUserId());
        assertFalse(IMHuanXinHelper.getInstance().isImLogin());
        // "Remember password" is off: the login shows the name only.
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class, next).setup().get();
        assertEquals("admin", ((EditText) login.findViewById(R.id.etLoginName)).getText().toString());
        assertEquals("", ((EditText) login.findViewById(R.id.etLoginPassword)).getText().toString());
    }

    @Test
    public void aUserWhoLoggedOutIsNotLoggedInAgainAtTheNextStart() {
        // Remember-password and auto-login are both on before the first login.
        SpUtil.put(NetIPPresenterImpl.REMEMBER_PASSWORD, true);
        SpUtil.put(NetIPPresenterImpl.AUTO_LOGIN, true);
        logout(loginAs("admin", "123456"));
        NewLoginActivity login = launchLogin();
        // Gives any auto-login request time to be sent and answered before the checks below.
        StandInServerRule.awaitAnswers();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());
        // Exactly one login request reached the server, the one from loginAs; the relaunch sent
        // none.
        assertEquals(1, rule.server.getReceived().stream().filter(r -> r.toString().contains("\"target\":\"login\"")).count());
        assertEquals("admin", ((EditText) login.findViewById(R.id.etLoginName)).getText().toString());
        // The remembered password is filled in even though no login was attempted.
        assertEquals("123456", ((EditText) login.findViewById(R.id.etLoginPassword)).getText().toString());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnythingIsSent() {
        NewLoginActivity login = launchLogin();
        login(login, "zhangwei", "");
        // The empty-password check shows its toast before any request, so the fresh server has
        // received nothing.
        assertEquals(login.getString(R.string.login_password_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(rule.server.getReceived().isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        NewLoginActivity login = launchLogin();
        login(login, "zhangwei", "wrong");
        // The toast shows the server's own error text for bad credentials, and no screen is
        // started.
        StandInServerRule.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
