/*
 * Shows a week view and a month view inside a custom scroll view, above the agenda list for the
 * selected day, and acts as the view for NativeSchedulePresenter. Date picks from either calendar
 * and the toolbar's "today" action go to presenter.selectDate. The presenter answers through
 * showDateInfo, showTaskDays, showSchedules and showLoading/hideLoading. Returns from child
 * screens, and EventBus IndexHolder events with index 1008, reset the presenter and reselect the
 * current date. Tapping a list item opens either the schedule detail or a meeting screen.
 */
package cn.telvobex.feep.schedule;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.telvobex.android.protocol.entity.schedule.AgendaResponseItem;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.base.component.NotTranslucentBarActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.LanguageManager;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.contact.IndexHolder;
import cn.telvobex.feep.meeting7.ui.MeetingDetailActivity;
import cn.telvobex.feep.particular.ParticularActivity;
import cn.telvobex.feep.particular.ParticularLauncher;
import cn.telvobex.feep.schedule.utils.CalendarHelper;
import cn.telvobex.feep.schedule.view.NativeScheduleAdapter;
import cn.telvobex.feep.schedule.view.NativeScheduleListView;
import cn.telvobex.feep.schedule.view.NativeScheduleScrollView;
import cn.squirtlez.frouter.annotations.Route;

import com.govparks.parksonline.R;
import com.haibuzou.datepicker.calendar.cons.DPMode;
import com.haibuzou.datepicker.calendar.views.MonthView;
import com.haibuzou.datepicker.calendar.views.WeekView;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 原生日程界面
 */
@Route("/schedule/native")
public class NativeScheduleActivity extends NotTranslucentBarActivity implements NativeScheduleView {
    private FEToolbar toolbar;
    private TextView dateText, weekText;
    private WeekView weekView;
    private MonthView monthView;
    private NativeScheduleScrollView scrollView;
    private NativeScheduleListView listView;
    private NativeScheduleAdapter listAdapter;
    private LoadingDialog loadingDialog;

    private NativeSchedulePresenter presenter;

    /**
     * Created on the thread that builds the Activity, so the delayed height adjustment runs on
     * that thread; its callbacks are cleared in onDestroy.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; this is what delivers
        // forceRefreshWhenScheduleUpdate events.
        EventBus.getDefault().register(this);
        presenter = new NativeSchedulePresenterImpl(this);

        // The layout must exist before the delayed adjustListHeight runs 500 ms later, because
        // that method reads measured heights from it and uses the toolbar and weekView fields.
        setContentView(R.layout.activity_native_schedule);

        // 日程列表自适应高度
        handler.postDelayed(this::adjustListHeight, 500);

        presenter.start();
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1, and WEEK_OF_MONTH is one-based, hence index - 1
     * for the month view's row. Caches are turned off before each reset so the views redraw for
     * today. The selected date is passed unpadded as year.month.day, e.g. month 3 and day 5 give
     * year + ".3.5".
     */
    private void resetToToday(View view) {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        int index = now.get(Calendar.WEEK_OF_MONTH);
        CalendarHelper.reset();
        monthView.resetBG(index - 1);
        monthView.isUseCache = false;
        monthView.reset(year, month, day);
        weekView.resetMove();
        weekView.isUseCache = false;
        // MonthView.offsetX is passed to the week view before being zeroed, so these two lines
        // must stay in this order.
        weekView.reset(year, month, day, MonthView.offsetX);
        MonthView.offsetX = 0;
        weekView.cirApr.clear();
        weekView.cirDpr.clear();
        monthView.cirApr.clear();
        monthView.cirDpr.clear();
        presenter.selectDate(year + "." + month + "." + day);
    }

    /**
     * Does nothing until toolBar has stored the toolbar.
     */
    private void updateTitle(int year, int month) {
        if (toolbar != null)
            toolbar.setTitle(year + "." + month);
    }

    private void onAddClick(View view) {
        NewScheduleActivity.launch(this, presenter.getSelectedDate());
    }

    /**
     * Gives the list area enough height to fill the screen below the header, the week navigation
     * row and the week view. For example, 1920 − (168 toolbar + 90 for 30dp) − 120 − 300 = 1242
     * px.
     */
    private void adjustListHeight() {
        int listItemsHeight = findViewById(R.id.layoutScheduleWeekNav).getMeasuredHeight();
        int headerHeight = toolbar.getMeasuredHeight() + PixelUtil.dipToPx(30.0F);
        int weekViewHeight = weekView.getMeasuredHeight();
        int minHeight = getResources().getDisplayMetrics().heightPixels - headerHeight - listItemsHeight - weekViewHeight;
        findViewById(R.id.layoutScheduleList).setMinimumHeight(minHeight);
    }

    private void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items without a meetingId open ScheduleDetailActivity. Items with one open
        // MeetingDetailActivity when module 28 is present, otherwise ParticularActivity.
        AgendaResponseItem item = (AgendaResponseItem) listAdapter.getItem(position);
        if (TextUtils.isEmpty(item.meetingId))
            ScheduleDetailActivity.launch(this, item.eventSourceId, item.eventSource, item.id);
        else {
            if (FunctionManager.hasModule(28)) {
                Intent intent = new Intent(this, MeetingDetailActivity.class);
                intent.putExtra("meetingId", item.meetingId);
                intent.putExtra("requestType", "-1");
                startActivity(intent);
            } else {
                ParticularLauncher.Builder builder = new ParticularLauncher.Builder(this);
                builder.setTargetClass(ParticularActivity.class);
                builder.setRequestType(3);
                builder.setBusinessId(item.meetingId);
                builder.setListRequestType(0);
                builder.build().start();
            }
        }
    }

    /**
     * Runs on the main thread; only index 1008 triggers a reload, and the presenter check covers
     * events arriving before onCreate has created it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void forceRefreshWhenScheduleUpdate(IndexHolder indexHolder) {
        if (indexHolder.index != 1008 || presenter == null) return;
        presenter.reset();
        presenter.selectDate(presenter.getSelectedDate());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 with result 1002 reloads the single schedule whose id the adapter resolves
        // from the returned id. Request 1001 with result 1005, and request 1003 with result 1004,
        // reload the whole selected date.
        if (requestCode == 1001 && resultCode == 1002 && data != null) {
            String handleID = data.getStringExtra("EXTRA_SCHEDULE_ID");
            if (TextUtils.isEmpty(handleID)) return;
            String requestID = listAdapter.resolveScheduleId(handleID);
            presenter.loadSchedule(requestID);
        } else if (requestCode == 1001 && resultCode == 1005) {
            presenter.reset();
            presenter.selectDate(presenter.getSelectedDate());
        } else if (requestCode == 1003 && resultCode == 1004) {
            presenter.reset();
            presenter.selectDate(presenter.getSelectedDate());
        }
    }

    @Override
    protected void onDestroy() {
        // Removing pending callbacks stops the delayed adjustListHeight from running after the
        // Activity is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void bindData() {
        // A color of -1 is opaque white, so SRC_ATOP paints the add button drawable white.
        getResources().getDrawable(R.drawable.add_btn).setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        CalendarHelper.reset();
        // Both calendars allow selecting a single day.
        monthView.setDPMode(DPMode.SINGLE);
        monthView.reset(year, month, day);
        weekView.setDPMode(DPMode.SINGLE);
        weekView.reset(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), 0);
        listAdapter = new NativeScheduleAdapter();
        listView.setAdapter(listAdapter);
        // The empty view replaces the list whenever the adapter has no items.
        listView.setEmptyView(findViewById(R.id.emptyView));
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bindListener() {
        monthView.setDateChangeListener(this::updateTitle);
        // When a drag is more horizontal than vertical, the scroll view is told not to intercept,
        // so the month view gets the swipe. Interception is allowed again on ACTION_UP. Returning
        // false lets the month view still handle every event itself.
        monthView.setOnTouchListener(new View.OnTouchListener() {
            private float touchDownX;
            private float touchDownY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getX();
                float y = event.getY();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchDownX = x;
                    touchDownY = y;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    float offX = Math.abs(x - touchDownX);
                    float offY = Math.abs(y - touchDownY);
                    if (offX > offY) {
                        scrollView.requestDisallowInterceptTouchEvent(true);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        findViewById(R.id.floatingActionButton).setOnClickListener(this::onAddClick);
        // Both calendars report picks straight to the presenter, which keeps the selected date.
        weekView.setDatePickedListener(presenter::selectDate);
        monthView.setDatePickedListener(presenter::selectDate);
        listView.setOnItemClickListener(this::onListItemClick);
    }

    @Override
    public void bindView() {
        weekText = findViewById(R.id.tvWeek);
        dateText = findViewById(R.id.tvDate);

        weekView = findViewById(R.id.weekView);
        monthView = findViewById(R.id.monthView);

        listView = findViewById(R.id.listView);

        scrollView = findViewById(R.id.nativeScheduleScrollView);
        // The scroll view gets the week view and shadow view it works with.
        scrollView.setWeekView(weekView);
        scrollView.setShadowView(findViewById(R.id.shadowView));

        // Festival labels are shown only when the app language is Chinese.
        if (LanguageManager.isChinese()) {
            weekView.setFestivalDisplay(true);
            monthView.setFestivalDisplay(true);
        } else {
            weekView.setFestivalDisplay(false);
            monthView.setFestivalDisplay(false);
        }
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        // Stored for updateTitle and adjustListHeight; the title starts as the current year.month,
        // unpadded.
        this.toolbar = toolbar;
        toolbar.setLineVisibility(View.GONE);
        Calendar now = Calendar.getInstance();
        toolbar.setRightText(R.string.schedule_main_right);
        toolbar.setRightTextClickListener(this::resetToToday);
        toolbar.setTitle(now.get(Calendar.YEAR) + "." + (now.get(Calendar.MONTH) + 1));
    }

    @Override
    public void showLoading() {
        // The dialog is built lazily and cannot be cancelled; hideLoading drops it, so each
        // showLoading after a hide builds a fresh one.
        if (loadingDialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(this);
            builder.setCancelable(false);
            loadingDialog = builder.create();
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
        loadingDialog = null;
    }

    @Override
    public void showDateInfo(String date, String weekNo) {
        weekText.setText(weekNo);
        dateText.setText(date);
    }

    @Override
    public void showTaskDays(List<Integer> dayList) {
        // Markers are cleared before the empty check, so a null or empty list removes all task
        // marks without calling updateTaskRemind.
        monthView.resetHasTaskDayList();

        if (CommonUtil.isEmptyList(dayList)) return;

        monthView.getHasTaskDayList().addAll(dayList);
        monthView.updateTaskRemind();
        weekView.postInvalidate();
    }

    @Override
    public void showSchedules(List<AgendaResponseItem> items) {
        // Depends on bindData having created listAdapter first.
        listAdapter.setItems(items);
    }
}
