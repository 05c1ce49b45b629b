/*
 * Exercises the property module. The home's icons and cards are checked through the intents they
 * start, and each tile's screen through texts loaded from the rule's server. The meter-reading
 * screens are checked through the property_meter_readings table: ZWMR00 is matched as a record id,
 * ZWMR02 as a box code, ZWMR08 as a yyyy-MM month, and ZWMR04 against the typed value. A reading
 * is entered by scanning a box code, editing a row or picking a room, and then filling the dialog
 * fragment found by its tag. The h3000dp qualifier gives every test a very tall screen.
 */
package cn.renvetia.function.property;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.renvetia.function.ModuleHomes;
import cn.renvetia.function.Screens;
import cn.renvetia.function.Tiles;
import cn.renvetia.function.yqwy.YqReceivableActivity;
import cn.renvetia.support.view.NoScrollListView;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.particular.ParticularActivity;
import cn.telvobex.feep.x5.X5BrowserActivity;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The property module (grid code 0_004): its home's entries, its tiles and the meter reading screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class PropertyJobsTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /**
     * Returns the first record whose ZWMR00 equals the id, or null. The delete checks wait for
     * this null to confirm that a record is gone.
     */
    private JsonObject reading(String id) {
        for (JsonObject r : rule.server.records("property_meter_readings")) if (id.equals(r.get("ZWMR00").getAsString())) return r;
        return null;
    }

    /** The box's reading of this month (the month the server's clock is in), or null. */
    private JsonObject thisMonths(String box) {
        // Formats the test JVM's current date as year and month, for example "2026-12" in December
        // 2026. The saved ZWMR08 must have the same form to match.
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        for (JsonObject r : rule.server.records("property_meter_readings")) {
            // Requires both the box code and this month to match, so earlier readings of the same
            // box are never returned. The first match wins.
            if (box.equals(r.get("ZWMR02").getAsString()) && month.equals(r.get("ZWMR08").getAsString())) return r;
        }
        return null;
    }

    /** The device has a camera and the user has let the app use it. */
    private static void camera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
    }

    /** Types the value into the shown reading dialog and confirms it. */
    private static void enterReading(FragmentActivity screen, String tag, String value) {
        // The dialog appears after an asynchronous step (a scan result or a click), so it is
        // polled by its tag. Callers pass "df1" or "df2" depending on which screen and action
        // opened it.
        StandInServerRule.await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        ((EditText) dialog.getDialog().findViewById(R.id.new_date)).setText(value);
        // Clicking the confirm button sends the save request asynchronously. Callers therefore
        // wait on the server record rather than assert right away.
        dialog.getDialog().findViewById(R.id.dialog_config).performClick();
    }

    @Test
    public void homeShowsTheSummaryAndItsEntriesOpenTheirScreens() {
        PropertyMainActivity home = ModuleHomes.launch(PropertyMainActivity.class, "0_004", "物业管理");
        Tiles.await(home, "52000");
        Tiles.await(home, "星河科技有限公司");
        // entries and screens are parallel arrays: the icon at index i must start the class at
        // index i. RepairBoardListActivity and PropertyBaseTabActivity each appear twice because
        // two icons lead to each of them.
        int[] entries = {R.id.yq_pro_main_repair_img, R.id.yq_pro_main_rent_img, R.id.yq_pro_main_receiver_img, R.id.yq_pro_main_source_img,
                R.id.yq_pro_main_kanban_img, R.id.yq_pro_main_contact_img, R.id.yq_pro_main_tuizu_img, R.id.yq_pro_main_chaobiao_img};
        Class<?>[] screens = {RepairBoardListActivity.class, RentCenterActivity.class, YqReceivableActivity.class, PropertyBaseWrapActivity.class,
                RepairBoardListActivity.class, PropertyBaseTabActivity.class, PropertyBaseTabActivity.class, RecordOnlineActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent its own click started. The started activities are never created.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // Tiles.await returns the view that holds the card title, and clicking that view starts
        // the warnings screen. The intent's "type" extra is what picks the list.
        Tiles.await(home, home.getString(R.string.property_contract_warn_title)).performClick();
        Intent warnings = shadowOf(home).getNextStartedActivity();
        assertEquals("contact_warn", warnings.getStringExtra("type"));
        Tiles.await(home, home.getString(R.string.property_recently_relet_title)).performClick();
        assertEquals("relet", shadowOf(home).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void rentCentreShowsTheFirstAreasBuildingsAndRooms() {
        // Only the first area's buildings and rooms load, so a building from elsewhere (C3栋) must
        // be absent.
        RentCenterActivity rent = Tiles.open(RentCenterActivity.class, "004_002");
        Tiles.await(rent, "一区");
        Tiles.await(rent, "A1栋");
        Tiles.await(rent, "105室");
        Tiles.await(rent, "蓝海物流有限公司");
        assertFalse(Tiles.texts(rent).contains("C3栋"));
    }

    @Test
    public void vacanciesAreListedByBuilding() {
        PropertyBaseTabActivity vacancies = Tiles.open(PropertyBaseTabActivity.class, "004_007");
        Tiles.await(vacancies, "C3栋201室");
        // Takes the first TabLayout in the window. Tab 0 is the all-buildings tab, and selecting
        // tab 2 shows the vacancies of one building.
        TabLayout tabs = Tiles.first(vacancies.getWindow().getDecorView(), TabLayout.class);
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        tabs.getTabAt(2).select();
        Tiles.await(vacancies, "B2栋302室");
    }

    @Test
    public void contractManagementListsTheContracts() {
        PropertyBaseTabActivity contracts = Tiles.open(PropertyBaseTabActivity.class, "004_006");
        Tiles.await(contracts, "蓝海物流有限公司");
        Tiles.await(contracts, "2027-02-20");
    }

    @Test
    public void contractWarningsAndRecentReletsOpenFromTheHome() {
        PropertyMainActivity home = ModuleHomes.launch(PropertyMainActivity.class, "0_004", "物业管理");
        Tiles.await(home, home.getString(R.string.property_contract_warn_title)).performClick();
        // Screens.next builds the activity from the intent that the card click started.
        PropertyBaseTabActivity warnings = Screens.next(home, PropertyBaseTabActivity.class);
        Tiles.await(warnings, "蓝海物流有限公司");
        Tiles.await(home, home.getString(R.string.property_recently_relet_title)).performClick();
        PropertyBaseWrapActivity relets = Screens.next(home, PropertyBaseWrapActivity.class);
        Tiles.await(relets, "恒力机械有限公司");
    }

    @Test
    public void feeSourceFollowsThePickedYear() {
        PropertyBaseWrapActivity source = Tiles.open(PropertyBaseWrapActivity.class, "004_004");
        RecyclerView list = Tiles.first(source.getWindow().getDecorView(), RecyclerView.class);
        // The sample fees are of 2026 and 2025: each is picked with the toolbar's year picker.
        Screens.pickYear(source, 2026);
        // firstFee stays null until the adapter is a SourceChartAdapter holding exactly one item,
        // so this wait also covers the load.
        StandInServerRule.await(() -> "20.5".equals(firstFee(list)));
        // The bars are labelled with their months: 2026's first fee is September's.
        StandInServerRule.await(() -> !Screens.find(list, com.github.mikephil.charting.charts.BarChart.class).isEmpty());
        // Formats x value 0, the first bar, and gets the first fee's month label.
        assertEquals("9月", Screens.find(list, com.github.mikephil.charting.charts.BarChart.class).get(0).getXAxis().getValueFormatter().getFormattedValue(0f));
        Screens.pickYear(source, 2025);
        Tiles.await(source, "2025");
        StandInServerRule.await(() -> "15.0".equals(firstFee(list)));
    }

    /**
     * Returns null before the source adapter is set or when it holds anything other than one item.
     * Otherwise it returns the fee string of the first entry in the single item's fee list, for
     * example "20.5".
     */
    private static String firstFee(RecyclerView list) {
        if (!(list.getAdapter() instanceof cn.renvetia.function.property.adapter.SourceChartAdapter)) return null;
        List<cn.renvetia.model.protocol.property.PropertySourceListResponse.ListBean> items =
                ((cn.renvetia.function.property.adapter.SourceChartAdapter) list.getAdapter()).getItems();
        return items.size() == 1 ? items.get(0).getFeeList().get(0).getFee() : null;
    }

    @Test
    public void repairBoardFiltersByTypeAndSearch() {
        RepairBoardListActivity repairs = Tiles.open(RepairBoardListActivity.class, "004_005");
        Tiles.await(repairs, "A1栋101室卫生间水管漏水");
        Tiles.await(repairs, "B2栋301室大门门锁无法打开");
        ((android.view.View) Tiles.await(repairs, "门窗").getParent()).performClick();
        // The type column shows its rows, not 暂无数据 beside them.
        assertFalse(Screens.find(repairs.findViewById(R.id.repair_type_list), android.widget.TextView.class).stream()
                .anyMatch(text -> text.isShown() && text.getText().toString().equals("暂无数据")));
        // After a type is picked, the leak row leaves the list while the door-lock row stays, and
        // the row shows its type label.
        StandInServerRule.await(() -> !Tiles.texts(repairs).contains("A1栋101室卫生间水管漏水"));
        Tiles.await(repairs, "B2栋301室大门门锁无法打开");
        Tiles.await(repairs, "门锁");
        // A repair in hand opens its task.
        Screens.tap(repairs.getWindow().getDecorView(), "B2栋301室大门门锁无法打开");
        // Tapping a repair that is in hand starts ParticularActivity. The awaited text is one of
        // its lines (company, handler and time).
        Tiles.await(Screens.next(repairs, ParticularActivity.class), "蓝海物流 陈杰  2026-12-08 09:00:00");

        // Without the types (the server gone) there is no list yet: typing a search is taken quietly.
        rule.server.stop();
        // Opened again after the server is stopped, this screen's requests for the types fail.
        RepairBoardListActivity offline = Tiles.open(RepairBoardListActivity.class, "004_005");
        // Waits until every pending request has been answered, so the typing below happens with no
        // list loaded. The step passes as long as setText throws nothing.
        StandInServerRule.awaitAnswers();
        ((EditText) offline.findViewById(R.id.search)).setText("门锁");
    }

    /** An unhandled repair opens its form page ("/form/new/activity"); its key is kept for the state update. */
    @Test
    public void anUnhandledRepairOpensItsForm() {
        RepairBoardListActivity repairs = Tiles.open(RepairBoardListActivity.class, "004_001");
        Tiles.await(repairs, "A1栋101室卫生间水管漏水");
        Screens.tap(repairs.getWindow().getDecorView(), "A1栋101室卫生间水管漏水");
        X5BrowserActivity form = Screens.next(repairs, X5BrowserActivity.class);
        Tiles.await(form, "卫生间漏水");
        // The web view's last URL must end with the form page and the repair's masterkey.
        assertTrue(shadowOf((WebView) form.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/form/property_repair.html?masterkey=RP001"));
        // The same key is stored under YQPARAMS, where the state update reads it.
        assertEquals("RP001", SpUtil.get("YQPARAMS", ""));
    }

    @Test
    public void onlineReadingShowsTheTypeAndSavesAScannedBoxReading() {
        camera();
        RecordOnlineActivity online = Tiles.open(RecordOnlineActivity.class, "004_008");
        Tiles.await(online, "合计 ： 1260");
        Tiles.await(online, "水费");
        online.findViewById(R.id.feToolbarRightImage).performClick();
        // Screens.scan drives the given scanner screen so that it reads the box code SB-A101-W.
        Screens.scan(online, PropertyScanActivity.class, "SB-A101-W");
        enterReading(online, "df2", "1568");
        // Polls until this month's record for the box exists and holds the typed value. The helper
        // is called twice because the first call may still return null.
        StandInServerRule.await(() -> thisMonths("SB-A101-W") != null && "1568".equals(thisMonths("SB-A101-W").get("ZWMR04").getAsString()));
        StandInServerRule.await(() -> "抄表成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void meterBoxesOfAMonthAreEditedDeletedAndAdded() {
        // Signs in as a specific user, whose display name then appears as the reader on the edited
        // rows.
        cn.telvobex.feep.StartTest.loginAs("zhangwei", "zw2026");
        camera();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        RecordOnlineActivity online = Tiles.open(RecordOnlineActivity.class, "004_008");
        NoScrollListView history = online.findViewById(R.id.content_list);
        // The history adapter holds two entries. getView(0) builds row 0 without any layout, and
        // clicking it opens the box centre for that entry.
        StandInServerRule.await(() -> history.getAdapter() != null && history.getAdapter().getCount() == 2);
        history.getAdapter().getView(0, null, history).performClick();
        MeterBoxCenterActivity boxes = Screens.next(online, MeterBoxCenterActivity.class);
        Tiles.await(boxes, "表码 : SB-A102-W");
        Tiles.await(boxes, "1520");

        // findViewById on list_frg returns the first item_edit in the list. That is the first
        // row's button, for box SB-A101-W, whose record is MR101.
        boxes.findViewById(R.id.list_frg).findViewById(R.id.item_edit).performClick();
        enterReading(boxes, "df1", "1530");
        StandInServerRule.await(() -> "1530".equals(reading("MR101").get("ZWMR04").getAsString()));
        // The list shows the new value once the edit is saved.
        Tiles.await(boxes, "1530");
        // The edited row names the signed-in reader and today.
        android.view.View edited = (android.view.View) Tiles.await(boxes.findViewById(R.id.list_frg), "表码 : SB-A101-W").getParent();
        Tiles.await(edited, "抄表人 : 张伟");
        Tiles.await(edited, "抄表时间 : " + today);

        // The first row's delete button again targets MR101. It is confirmed through the positive
        // button of the latest AlertDialog.
        boxes.findViewById(R.id.list_frg).findViewById(R.id.item_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandInServerRule.await(() -> reading("MR101") == null);
        StandInServerRule.await(() -> !Tiles.texts(boxes).contains("表码 : SB-A101-W"));

        // The scan icon's scanner reads a box's code; its last reading (November's) comes up, and
        // the new one is this month's, next to November's.
        boxes.findViewById(R.id.feToolbarRightImage).performClick();
        // The box centre's scan icon uses PropertyNewScanActivity, while the online screen uses
        // PropertyScanActivity.
        Screens.scan(boxes, PropertyNewScanActivity.class, "SB-A102-W");
        StandInServerRule.await(() -> boxes.getSupportFragmentManager().findFragmentByTag("df2") != null);
        Tiles.await(((DialogFragment) boxes.getSupportFragmentManager().findFragmentByTag("df2")).getDialog().getWindow().getDecorView(),
                "上次抄表情况:园区管理员|2026-11-05");
        enterReading(boxes, "df2", "905");
        // A new record for this month is added for the box.
        StandInServerRule.await(() -> thisMonths("SB-A102-W") != null && "905".equals(thisMonths("SB-A102-W").get("ZWMR04").getAsString()));
        // The older record MR102 keeps its value, which proves the scan added a record instead of
        // overwriting.
        assertEquals("860", reading("MR102").get("ZWMR04").getAsString());

        // The box, read this month now, is read again: this month's reading is edited, not added.
        boxes.findViewById(R.id.feToolbarRightImage).performClick();
        Screens.scan(boxes, PropertyNewScanActivity.class, "SB-A102-W");
        StandInServerRule.await(() -> boxes.getSupportFragmentManager().findFragmentByTag("df2") != null);
        Tiles.await(((DialogFragment) boxes.getSupportFragmentManager().findFragmentByTag("df2")).getDialog().getWindow().getDecorView(),
                "上次抄表情况:张伟|" + today);
        enterReading(boxes, "df2", "1570");
        StandInServerRule.await(() -> "1570".equals(thisMonths("SB-A102-W").get("ZWMR04").getAsString()));
        // SB-A102-W still has exactly two records, MR102 and this month's, so the second scan
        // edited this month's record.
        assertEquals(2, rule.server.records("property_meter_readings").stream().filter(r -> "SB-A102-W".equals(r.get("ZWMR02").getAsString())).count());

        // Opened again, the screen lists this month first; its row names the reader and today.
        history.getAdapter().getView(0, null, history).performClick();
        MeterBoxCenterActivity again = Screens.next(online, MeterBoxCenterActivity.class);
        android.view.View months = again.findViewById(R.id.date_list);
        // The month list fills after its request, so the test waits until a month_text view
        // exists.
        StandInServerRule.await(() -> months.findViewById(R.id.month_text) != null);
        String year = ((android.widget.TextView) months.findViewById(R.id.year_text)).getText().toString();
        String month = ((android.widget.TextView) months.findViewById(R.id.month_text)).getText().toString();
        // The first month entry, read as year plus month, must equal the current year and month.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date()), year + "-" + month);
        // Tapping that month loads its rows into list_frg.
        Screens.tap(months, month);
        android.view.View row = (android.view.View) Tiles.await(again.findViewById(R.id.list_frg), "表码 : SB-A102-W").getParent();
        Tiles.await(row, "1570");
        Tiles.await(row, "抄表人 : 张伟");
        Tiles.await(row, "抄表时间 : " + today);
    }

    @Test
    public void manualReadingByAreaFromTheBoxScannerSavesARoomsReading() {
        camera();
        // Built directly with the box centre's intent (id "1", fee type and month) instead of
        // through a tile.
        MeterBoxCenterActivity boxes = org.robolectric.Robolectric.buildActivity(MeterBoxCenterActivity.class,
                MeterBoxCenterActivity.createIntent(RuntimeEnvironment.getApplication(), "1", "水费", "2026-11")).setup().get();
        boxes.findViewById(R.id.feToolbarRightImage).performClick();
        PropertyNewScanActivity scanner = Screens.next(boxes, PropertyNewScanActivity.class);
        // Tiles.await returns the manual-entry view, and clicking it starts PropertyHandActivity.
        Tiles.await(scanner, "手动录入").performClick();
        PropertyHandActivity hand = Screens.next(scanner, PropertyHandActivity.class);

        // The areas arrive and their list drops down from the title.
        StandInServerRule.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // popupList lays out the popup's content so its rows exist. The list holds the two areas,
        // and the first one is picked.
        RecyclerView areas = popupList();
        assertEquals(2, areas.getAdapter().getItemCount());
        areas.getChildAt(0).performClick();
        Tiles.await(hand, "B2栋");
        ((android.view.View) Tiles.await(hand, "A1栋").getParent()).performClick();
        Tiles.await(hand, "返回楼栋");
        Tiles.await(hand, "23400");
        RecyclerView readings = Tiles.first(hand.findViewById(R.id.data_list), RecyclerView.class);
        // The waits are on the adapter's item count, not on attached views.
        StandInServerRule.await(() -> ((cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter<?>) readings.getAdapter()).getItems().size() == 4);
        // findViewById returns the first item_edit in the list, so the first reading, MR201, is
        // edited.
        readings.findViewById(R.id.item_edit).performClick();
        enterReading(hand, "df2", "1566");
        StandInServerRule.await(() -> "1566".equals(reading("MR201").get("ZWMR04").getAsString()));
        StandInServerRule.await(() -> "抄表成功".equals(ShadowToast.getTextOfLatestToast()));

        // A deleted reading leaves the list.
        readings.findViewById(R.id.item_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The first row's delete, once confirmed, removes MR201 on the server, and the list drops
        // from four items to three.
        StandInServerRule.await(() -> reading("MR201") == null);
        StandInServerRule.await(() -> ((cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter<?>) readings.getAdapter()).getItems().size() == 3);
    }

    /**
     * The popup's content is not laid out by Robolectric here. It is measured at exactly 1080 wide
     * and up to 1920 tall, then laid out at its measured height, so the area list has child rows
     * that can be clicked.
     */
    private static RecyclerView popupList() {
        android.view.View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        content.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        return content.findViewById(R.id.yq_area_ly);
    }
}
