/*
 * Drives the park property module's screens under Robolectric against the rule's local server.
 * Each test opens a screen, either from the module home or straight from a tile code, waits for
 * texts that the server's sample records produce, taps views, and checks the next started
 * activity, a toast or the records the server stored. The helpers all work through the shared
 * rule: login goes through the real login screen, meter reads a saved reading back from the
 * server, and dialog waits for a tagged DialogFragment. Every check after a tap polls with
 * StandInServerRule.await, because answers arrive asynchronously. Tests that need a particular
 * user log in first, since the contract and meter tiles open different screens for different
 * users.
 */
package cn.renvetia.function.yqwy;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;

import cn.renvetia.function.ModuleHomes;
import cn.renvetia.function.Screens;
import cn.renvetia.function.Tiles;
import cn.renvetia.function.property.ContractCenterActivity;
import cn.renvetia.function.property.PropertyBaseTabActivity;
import cn.renvetia.function.property.RentCenterActivity;
import cn.renvetia.function.property.RepairBoardListActivity;
import cn.renvetia.function.yqwy.record.download.MeterDbDownloadServices;
import cn.renvetia.function.yqwy.record.view.NewRecordOnlineActivity;
import cn.renvetia.function.yqwy.record.view.RecordEditActivity;
import cn.renvetia.function.yqwy.record.view.RecordHomeActivity;
import cn.renvetia.view.MyLineChart;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.particular.ParticularActivity;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The park property-management module (grid code 0_013): its home's entries, its tiles and the meter readings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class YqwyJobsTest {

    /**
     * A fresh rule per test gives each test its own running server, whose received requests and
     * stored records the assertions read back; a test may stop it to reach the failure paths.
     */
    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /**
     * Fills the login screen's name and password fields and taps login. The screen is built from
     * the app's own launch intent, so it starts as the app does on a real launch.
     */
    private static void login(String name, String password) {
        Context context = RuntimeEnvironment.getApplication();
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        ((EditText) login.findViewById(R.id.etLoginName)).setText(name);
        ((EditText) login.findViewById(R.id.etLoginPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        // Waiting for the login screen to finish means the login was accepted before the caller
        // opens any screen that depends on the user.
        StandInServerRule.await(login::isFinishing);
    }

    private JsonObject meter(String readingId) {
        // Scans the stored "yqwy_meters" records for a matching readingId. If none matches, the
        // AssertionError carries the id, so a save that never reached the server fails with that
        // id.
        for (JsonObject r : rule.server.records("yqwy_meters")) if (readingId.equals(r.get("readingId").getAsString())) return r;
        throw new AssertionError(readingId);
    }

    private static Dialog dialog(FragmentActivity screen, String tag) {
        // The dialog fragment is added only after an asynchronous step such as a scan result or a
        // server answer, so this waits for the tag before reading the fragment's Dialog.
        StandInServerRule.await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    @Test
    public void homeShowsTheSummaryAndItsEntriesOpenTheirScreens() {
        // The grid code and title are the ones the module home is launched with; the two texts
        // awaited next come from the server's summary answer.
        YqwyMainActivity home = ModuleHomes.launch(YqwyMainActivity.class, "0_013", "园区物业");
        Tiles.await(home, "38000");
        Tiles.await(home, "云帆电子有限公司");
        // No offline readings are kept, so there is nothing to sync.
        assertEquals(View.GONE, home.findViewById(R.id.off_line_wrap).getVisibility());
        // entries and screens are parallel arrays: tapping the i-th image must start the i-th
        // activity. The repair and board entries both lead to RepairBoardListActivity.
        int[] entries = {R.id.yq_pro_main_repair_img, R.id.yq_pro_main_rent_img, R.id.yq_pro_main_receiver_img, R.id.yq_pro_main_source_img,
                R.id.yq_pro_main_kanban_img, R.id.yq_pro_main_contact_img, R.id.yq_pro_main_tuizu_img, R.id.yq_pro_main_chaobiao_img};
        Class<?>[] screens = {RepairBoardListActivity.class, RentCenterActivity.class, YqReceivableActivity.class, YqwyBaseWrapActivity.class,
                RepairBoardListActivity.class, YqwyBaseTabActivity.class, PropertyBaseTabActivity.class, RecordOnlineActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own tap.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        Tiles.await(home, home.getString(R.string.property_contract_warn_title)).performClick();
        // The contract-warning tile reuses the wrap screen and tells it what to show only through
        // the "type" extra.
        assertEquals("contact_warn", Screens.next(home, YqwyBaseWrapActivity.class).getIntent().getStringExtra("type"));
        Tiles.await(home, home.getString(R.string.property_recently_relet_title)).performClick();
        YqwyBaseWrapActivity relets = Screens.next(home, YqwyBaseWrapActivity.class);
        Tiles.await(relets, "云帆电子有限公司");
    }

    @Test
    public void meterStatisticsFromTheHomeShowTheTypeAndSaveAScannedBox() {
        // The camera permission and camera feature are set before launch so that the toolbar's
        // scan button can start the scanner for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        YqwyMainActivity home = ModuleHomes.launch(YqwyMainActivity.class, "0_013", "园区物业");
        home.findViewById(R.id.yq_pro_main_chaobiao_img).performClick();
        RecordOnlineActivity statistics = Screens.next(home, RecordOnlineActivity.class);
        // The total's text must match exactly, including the spaced colon, because Tiles.await
        // looks for whole texts.
        Tiles.await(statistics, "合计 ： 1260");
        Tiles.await(statistics, "水费");
        statistics.findViewById(R.id.feToolbarRightImage).performClick();
        // The scanner is never actually run: its started intent is answered with a "result" extra
        // holding a box code. That answer opens the "df2" reading dialog.
        ShadowActivity.IntentForResult scan = shadowOf(statistics).getNextStartedActivityForResult();
        shadowOf(statistics).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "SB-A101-W"));
        Dialog edit = dialog(statistics, "df2");
        ((EditText) edit.findViewById(R.id.new_date)).setText("1571");
        edit.findViewById(R.id.dialog_config).performClick();
        // The success toast appears only after the server has answered the save, so it is polled
        // rather than asserted.
        StandInServerRule.await(() -> "抄表成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rentShowsTheRoomsOfABuildingAndOfAFloor() {
        // Opens the rent screen straight from its tile code; the first building's rooms on both
        // floors are listed.
        RentActivity rent = Tiles.open(RentActivity.class, "013_002");
        Tiles.await(rent, "102室");
        Tiles.await(rent, "201室");
        ((View) Tiles.await(rent.findViewById(R.id.rooms_list), "2层").getParent()).performClick();
        // Picking the second floor replaces the list, so the wait is for the first-floor room to
        // disappear, after which the second-floor room must still be there.
        StandInServerRule.await(() -> !Tiles.texts(rent).contains("101室"));
        Tiles.await(rent, "201室");

        // Another community looked at and the popup closed with no building picked: the title still names A1栋.
        assertEquals("A1栋", ((TextView) rent.findViewById(R.id.toolBarTitleTextView)).getText().toString());
        assertEquals("A1栋", titleAfterLookingAtAnotherCommunity(rent));
    }

    /** Opens the title's popup, taps the community 创业园, waits for its buildings and closes the popup with none picked. */
    private String titleAfterLookingAtAnotherCommunity(Activity screen) {
        // The popup is shown by the title tap, and the latest popup window is taken to be that
        // one.
        TextView title = screen.findViewById(R.id.toolBarTitleTextView);
        title.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((View) Tiles.await(popup.getContentView(), "创业园").getParent().getParent()).performClick();
        // Waits until the buildings request for the tapped community, marked by its typeid, has
        // reached the server. awaitAnswers then lets its answer land before the popup is
        // dismissed, so a late answer cannot change the title after it is read.
        StandInServerRule.await(() -> rule.server.getReceived().stream().anyMatch(r -> r.has("typeid") && "Y-C2".equals(r.get("typeid").getAsString())));
        StandInServerRule.awaitAnswers();
        popup.dismiss();
        return title.getText().toString();
    }

    @Test
    public void receivablesFollowTheYear() {
        // Opens the receivables screen from its tile; it starts on the current year.
        YqReceivableActivity receivable = Tiles.open(YqReceivableActivity.class, "013_003");
        // The sample receivables are of 2026 and 2025: the arrow steps back there from this year.
        for (int year = Calendar.getInstance().get(Calendar.YEAR); year > 2026; year--) previousYear(receivable);
        // The loop taps back once for each year above the newest sample year, so the screen ends
        // on that year; run in that year, it taps none.
        Tiles.await(receivable, "2026年");
        Tiles.await(receivable, "35.2");
        previousYear(receivable);
        Tiles.await(receivable, "2025年");
        Tiles.await(receivable, "26.4");
        // The newer year's amount must be gone, which shows the list was replaced, not added to.
        assertFalse(Tiles.texts(receivable).contains("35.2"));
        // 2024 has none: its chart is emptied and the status view says so; back in 2025 the status view goes.
        MyLineChart chart = receivable.findViewById(R.id.my_line_chart);
        View status = receivable.findViewById(R.id.status_view);
        previousYear(receivable);
        // An empty year has to do both things: clear the chart's data to null and show the status
        // view. The wait covers them together.
        StandInServerRule.await(() -> status.getVisibility() == View.VISIBLE && chart.getData() == null);
        // All answers are awaited before stepping forward, so the empty year's answer cannot land
        // after the next year's.
        StandInServerRule.awaitAnswers();
        // show_next_rl steps one year forward, back to the year that has receivables.
        receivable.findViewById(R.id.show_next_rl).performClick();
        StandInServerRule.await(() -> chart.getData() != null);
        StandInServerRule.await(() -> status.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, receivable.findViewById(R.id.recycler_view).getVisibility());
    }

    /** Opens the form's floor or room list and picks the entry with that name. */
    private static void pick(NewRecordOnlineActivity form, int opener, String name) {
        // The popup shown before the tap is remembered so the wait recognises a new list, not the
        // one left from the previous pick.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        form.findViewById(opener).performClick();
        StandInServerRule.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        PopupWindow list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((View) Tiles.await(list.getContentView(), name).getParent()).performClick();
    }

    /** Taps the arrow back a year once the year asked before has answered. */
    private static void previousYear(YqReceivableActivity receivable) {
        // Waiting for all answers first keeps the years in order: a slow answer for one year
        // cannot overwrite the list of the year tapped to next.
        StandInServerRule.awaitAnswers();
        receivable.findViewById(R.id.show_up_img).performClick();
    }

    @Test
    public void sourceListFollowsThePickedYear() {
        YqwyBaseWrapActivity source = Tiles.open(YqwyBaseWrapActivity.class, "013_004");
        // The sample sources are of 2026 and 2025: each is picked with the toolbar's year picker.
        Screens.pickYear(source, 2026);
        Tiles.await(source, "合计52.0");
        Tiles.await(source, "中介");
        Screens.pickYear(source, 2025);
        Tiles.await(source, "合计40.5");
        // The agent category exists only in the newer year, so its absence shows the list follows
        // the pick.
        assertFalse(Tiles.texts(source).contains("中介"));
    }

    @Test
    public void contractWarningsAndEndedContractsAreListed() {
        // The warning tile and the ended-contracts tile open the same wrap screen but list
        // different records.
        YqwyBaseWrapActivity warnings = Tiles.open(YqwyBaseWrapActivity.class, "013_005");
        Tiles.await(warnings, "云帆电子有限公司");
        YqwyBaseWrapActivity ended = Tiles.open(YqwyBaseWrapActivity.class, "013_007");
        Tiles.await(ended, "恒力机械租赁合同");
        Tiles.await(ended, "华创设计租赁合同");
    }

    @Test
    public void contractTileOpensTheSearchableManagementWithoutFunction30() {
        // This user lacks function 30, so the contract tile opens the tabbed management screen
        // rather than the contract centre.
        login("zhangwei", "zw2026");
        YqwyBaseTabActivity management = Tiles.open(YqwyBaseTabActivity.class, "013_006");
        Tiles.await(management, "蓝海物流有限公司");
        ((EditText) management.findViewById(R.id.drEtSearch)).setText("星河");
        // The first RecyclerView inside the view pager is the list of the first tab.
        RecyclerView all = Tiles.first(management.findViewById(R.id.viewPager), RecyclerView.class);
        // The search filters as the text changes, so the test waits for the adapter to hold
        // exactly one item rather than tapping a button.
        StandInServerRule.await(() -> ((cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter<?>) all.getAdapter()).getItems().size() == 1);
        // Tapping the company's row opens its detail screen, which must show that company's lease
        // contract.
        Screens.tap(Tiles.await(management, "星河科技有限公司"), "星河科技有限公司");
        Tiles.await(Screens.next(management, ParticularActivity.class), "星河科技有限公司租赁合同");
    }

    @Test
    public void contractTileOpensTheContractCentreWithFunction30() {
        // With function 30, the same tile opens the contract centre instead.
        login("admin", "123456");
        ContractCenterActivity centre = Tiles.open(ContractCenterActivity.class, "013_006");
        Tiles.await(centre, "蓝海物流租赁合同");
        // The second contract type's contract is not listed until that type is picked.
        assertFalse(Tiles.texts(centre).contains("云帆电子物业服务合同"));
        android.widget.GridView types = centre.findViewById(R.id.gridview_contract_center);
        // performItemClick at position 1 selects the second entry of the type grid.
        types.performItemClick(types.getChildAt(1), 1, 1);
        Tiles.await(centre, "云帆电子物业服务合同");
    }

    @Test
    public void repairBoardListsTheRepairsByType() {
        YqRepairBoardListActivity repairs = Tiles.open(YqRepairBoardListActivity.class, "013_001");
        Tiles.await(repairs, "A1栋101室卫生间水管漏水");
        ((View) Tiles.await(repairs, "门窗").getParent()).performClick();
        StandInServerRule.await(() -> !Tiles.texts(repairs).contains("A1栋101室卫生间水管漏水"));
        Tiles.await(repairs, "B2栋301室大门门锁无法打开");
        // Tapping the remaining repair opens its detail screen, which shows the requester, the
        // contact and the time from the record.
        Screens.tap(repairs.getWindow().getDecorView(), "B2栋301室大门门锁无法打开");
        Tiles.await(Screens.next(repairs, ParticularActivity.class), "蓝海物流 陈杰  2026-12-08 09:00:00");
        // Without the server the types do not come, and the board says so.
        rule.server.stop();
        YqRepairBoardListActivity failed = Tiles.open(YqRepairBoardListActivity.class, "013_001");
        TextView error = Tiles.await(failed.findViewById(R.id.repair_type_list), "网络错误，点击重试");
        // The retry text is checked with isShown, so it must be visible on screen and not just
        // present in the layout.
        StandInServerRule.await(error::isShown);
    }

    @Test
    public void onlineEntryChecksAndSavesAReading() {
        // This user gets the online entry screen for tile 013_008.
        login("zhangwei", "zw2026");
        YqwyRecordOnlineActivity entry = Tiles.open(YqwyRecordOnlineActivity.class, "013_008");
        Tiles.await(entry, "表编号 : YW-A102");
        RecyclerView meters = Tiles.first(entry.findViewById(R.id.data_list), RecyclerView.class);
        // The pen (the binding's first image) opens the reading dialog.
        meters.findViewById(R.id.item_delete).performClick();
        // The pen opens the "df1" dialog; confirming it empty shows the please-input toast and
        // saves nothing.
        Dialog edit = dialog(entry, "df1");
        edit.findViewById(R.id.confirm_button).performClick();
        assertEquals(entry.getString(R.string.property_meterbox_please_input), ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.input_edit)).setText("1544");
        edit.findViewById(R.id.confirm_button).performClick();
        StandInServerRule.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved value is read back from the server's stored reading, not only from the screen.
        assertEquals("1544", meter("YR101").get("readingThis").getAsString());
        Tiles.await(entry, "1544");

        // Another community looked at, no building picked: the title keeps the building shown.
        String shown = ((TextView) entry.findViewById(R.id.toolBarTitleTextView)).getText().toString();
        assertEquals(shown, titleAfterLookingAtAnotherCommunity(entry));
    }

    @Test
    public void scannedFourRateMeterIsSavedAndOfflineReadingsSyncFromTheHome() {
        login("zhangwei", "zw2026");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Tiles.start returns the controller so the screen can be paused and stopped later, before
        // the home is launched.
        org.robolectric.android.controller.ActivityController<YqwyRecordOnlineActivity> screen = Tiles.start(YqwyRecordOnlineActivity.class, "013_008");
        YqwyRecordOnlineActivity entry = screen.get();
        Tiles.await(entry, "表编号 : YW-A102");
        entry.findViewById(R.id.toolBarRightImageView).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(entry).getNextStartedActivityForResult();
        // Scanning the four-rate meter opens "df2"; the awaited text shows the dialog has been
        // filled with that meter's data.
        shadowOf(entry).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "YE-A101"));
        Dialog edit = dialog(entry, "df2");
        Tiles.await(edit.getWindow().getDecorView(), "6000");
        String[] rates = {"3260", "5480", "8890", "6050"};
        // rates and inputs are parallel arrays: each rate value goes into one of the four rate
        // fields, in order.
        int[] inputs = {R.id.jian_edit, R.id.feng_edit, R.id.pin_edit, R.id.gu_edit};
        for (int i = 0; i < 4; i++) ((EditText) edit.findViewById(inputs[i])).setText(rates[i]);
        edit.findViewById(R.id.confirm_button).performClick();
        // The wait checks the last rate field's value on record YR102. The has() check stops get()
        // from failing before the save arrives.
        StandInServerRule.await(() -> meter("YR102").has("readingThisG") && "6050".equals(meter("YR102").get("readingThisG").getAsString()));

        // Without a network the scanned reading is kept on the device.
        shadowOf((ConnectivityManager) entry.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network, the same scan result opens the "notnetwork" dialog instead, and
        // its confirm stores the reading on the device.
        shadowOf(entry).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "YW-A201"));
        Dialog offline = dialog(entry, "notnetwork");
        ((EditText) offline.findViewById(R.id.new_date)).setText("668");
        offline.findViewById(R.id.dialog_config).performClick();
        assertEquals("本地保存成功", ShadowToast.getTextOfLatestToast());
        // Pausing and stopping the entry screen leaves only the home running for the sync.
        screen.pause().stop();

        // A connected Wi-Fi network is restored so that the home's sync can reach the server.
        shadowOf((ConnectivityManager) entry.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        YqwyMainActivity home = ModuleHomes.launch(YqwyMainActivity.class, "0_013", "园区物业");
        Screens.tap(home, home.getString(R.string.property_off_line_sync));
        StandInServerRule.await(() -> "同步成功".equals(ShadowToast.getTextOfLatestToast()));
        // The sync sends one batch holding the offline reading under the lowercase "readingthis"
        // key. The home then hides its offline bar because nothing is left to sync.
        List<JsonObject> batches = rule.server.records("yqwy_meter_batches");
        assertEquals(1, batches.size());
        assertEquals("668", batches.get(0).getAsJsonArray("list").get(0).getAsJsonObject().get("readingthis").getAsString());
        assertEquals(View.GONE, home.findViewById(R.id.off_line_wrap).getVisibility());
    }

    @Test
    public void offlineMeterReadingDownloadsItsDatabaseReadsLocallyAndSubmits() throws Exception {
        // This user gets the record home for tile 013_008, which works from a downloaded database.
        login("admin", "123456");
        RecordHomeActivity home = Tiles.open(RecordHomeActivity.class, "013_008");
        SwipeRefreshLayout refresh = home.findViewById(R.id.swipeRefreshLayout);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, which stands in for a pull gesture; this depends on that field name in
        // the library.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The refresh starts the download service. Robolectric only records started services, so
        // the test builds the service from the recorded intent and runs its command itself.
        StandInServerRule.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MeterDbDownloadServices.class.getName(), download.getComponent().getClassName());
        Robolectric.buildIntentService(MeterDbDownloadServices.class, download).create().startCommand(0, 1);
        Tiles.await(home, "A1栋12月水电抄表");
        Tiles.await(home, "抄表单编号：CB-2026-11-01");

        RecyclerView forms = home.findViewById(R.id.recyclerViewRecord);
        // The enter button of the first form opens the reading form for that task.
        forms.getChildAt(0).findViewById(R.id.tvEnter).performClick();
        NewRecordOnlineActivity form = Screens.next(home, NewRecordOnlineActivity.class);
        Tiles.await(form, "W-A102");
        // A room picked on the first floor no longer filters once another floor is picked.
        pick(form, R.id.rlLouCeng, "1层");
        pick(form, R.id.rlLouRoom, "101室");
        // Picking the first floor and a room filters out the second-floor meter.
        StandInServerRule.await(() -> !Tiles.texts(form).contains("W-A201"));
        // Picking the second floor drops the room filter; returning to the first floor then lists
        // all of its meters again.
        pick(form, R.id.rlLouCeng, "2层");
        Tiles.await(form, "W-A201");
        pick(form, R.id.rlLouCeng, "1层");
        Tiles.await(form, "W-A102");
        ((View) Tiles.await(form, "W-A101").getParent()).performClick();
        RecordEditActivity edit = Screens.next(form, RecordEditActivity.class);
        edit.findViewById(R.id.tvRecordEditConfirm).performClick();
        // An empty reading is refused with a toast and the edit screen stays open.
        assertEquals("请输入读数", ShadowToast.getTextOfLatestToast());
        // A lone decimal point is no reading either.
        int toasts = ShadowToast.shownToastCount();
        ((EditText) edit.findViewById(R.id.editRecordNum)).setText(".");
        edit.findViewById(R.id.tvRecordEditConfirm).performClick();
        // The toast count must rise by one, so the "." case shows its own toast and the text is
        // not left over from the empty case.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("请输入读数", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.editRecordNum)).setText("1568");
        edit.findViewById(R.id.tvRecordEditConfirm).performClick();
        // A valid reading asks for confirmation. Its positive button saves, and the save is
        // followed by a second dialog whose text confirms it.
        Dialog save = ShadowDialog.getLatestDialog();
        ((android.app.AlertDialog) save).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait compares dialog identity, because the save's follow-up dialog replaces the
        // confirmation asynchronously.
        StandInServerRule.await(() -> ShadowDialog.getLatestDialog() != save);
        Tiles.await(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本次抄表数据已保存");
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StandInServerRule.await(edit::isFinishing);

        // After a local save the task shows the awaiting-review status, and only then is it
        // committed.
        Tiles.await(home, "待复核");
        forms.getChildAt(0).findViewById(R.id.tvCommit).performClick();
        StandInServerRule.await(() -> ShadowDialog.getLatestDialog() != null && Tiles.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功！"));
        JsonObject sent = rule.server.records("meter_task_updates").get(0);
        // The reading typed as 1568 is sent as the string "1568.0" inside taskDetailList; the
        // whole list is the assertion message.
        assertTrue(sent.getAsJsonArray("taskDetailList").toString(), sent.getAsJsonArray("taskDetailList").toString().contains("\"readT\":\"1568.0\""));
    }
}
