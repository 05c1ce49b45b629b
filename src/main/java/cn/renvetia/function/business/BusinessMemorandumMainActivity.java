/*
 * Shows a month calendar above a list of memos for the chosen day, both hosted as fragments.
 * bindData creates today's Calendar, a list request for today's date, and both fragments.
 * bindListener then hooks calendar callbacks, so it depends on calendarFragment already being set.
 * A month change asks the list fragment for that month's days, and a date tap loads that day's
 * notes and moves the highlight. The list response feeds showMarkedDays, which redraws the day
 * markers. A MemorandumManagerEvent from EventBus reloads the list and re-sends the list request
 * so the markers follow edits and deletions.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.ui.utils.StringUtils;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.eventbus.MemorandumManagerEvent;
import cn.renvetia.model.protocol.business.EnterpriseNotepadListRequest;
import cn.renvetia.model.protocol.business.EnterpriseNotepadListResponse;
import cn.renvetia.support.view.calendar.CalendarSelectListener;
import cn.renvetia.support.view.calendar.CalendarFragment;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.renvetia.view.statusbar.StatusBarHelper;

import com.renvetia.yq_parks.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BusinessMemorandumMainActivity extends BaseYqActivity {
    /**
     * One "yyyy-MM-dd" pattern both formats dates sent to the list fragment and parses the day
     * strings returned by the server.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Set once in bindData to the moment the screen opened and used as "today" for the initial
     * month, list date and highlight comparison.
     */
    private Calendar calendar;
    private CalendarFragment calendarFragment;
    private MemorandumListFragment listFragment;
    /**
     * Built in bindData for today's date and re-sent on every MemorandumManagerEvent; its date is
     * not updated when another day is selected.
     */
    private EnterpriseNotepadListRequest listRequest;
    // 判断第一次回调时间
    private boolean firstCallback = true;
    /**
     * Remembers the last tapped date so its custom background and text colour can be cleared on
     * the next tap.
     */
    private Date selectedDate;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, BusinessMemorandumMainActivity.class);
    }


    /**
     * Opens the add screen, prefilled with the list fragment's current date when the list exists.
     */
    private void onBackClicked(View v) {
        if (listFragment != null) {
            startActivity(BusinessMemorandumAddActivity.createIntentWithDay(this, listFragment.getDateStr()));
        } else {
            startActivity(BusinessMemorandumAddActivity.createIntent(this));
        }
    }

    private void initCalendar() {
        calendarFragment = new CalendarFragment();
        Bundle bundle = new Bundle();
        // Calendar.MONTH is zero-based, so 1 is added to give the 1 to 12 month the calendar
        // fragment is given.
        bundle.putInt("month", calendar.get(Calendar.MONTH) + 1);
        bundle.putInt("year", calendar.get(Calendar.YEAR));
        // These keys are arguments read by CalendarFragment; the theme resource styles its cells.
        bundle.putBoolean("enableClickOnDisabledDates", true);
        bundle.putBoolean("squareTextViewCell", false);
        bundle.putBoolean("sixWeeksInCalendar", false);
        bundle.putInt("themeResource", R.style.myCalendar);
        calendarFragment.setArguments(bundle);
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.calendar1, calendarFragment);
        t.commitAllowingStateLoss();
    }

    private void initList() {
        // The list starts on today's date, formatted with the shared pattern; "0" is passed
        // through unchanged as the fragment's second argument.
        listFragment = MemorandumListFragment.newInstanceByDate(dateFormat.format(calendar.getTime()), "0");
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.list_wrap, listFragment);
        t.commitAllowingStateLoss();
    }

    public void showMarkedDays(List<String> days) {
        // All markers are cleared first, so the list passed in fully replaces the previous marks.
        calendarFragment.clearMarkedDates(); // clear first
        if (CommonUtil.nonEmptyList(days)) {
            for (String str : days) {
                try {
                    calendarFragment.markDate(dateFormat.parse(str));
                } catch (ParseException e) {
                    // A day string that fails to parse is skipped after logging, and the remaining
                    // days are still marked.
                    e.printStackTrace();
                }
            }
        } else {
            try {
                // With a null or empty list, the date the list fragment is currently showing is
                // explicitly unmarked as well.
                Date date = dateFormat.parse(listFragment.getDateStr());
                calendarFragment.unmarkDate(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        // Mark changes only appear after this redraw.
        calendarFragment.refreshView();
    }

    @Override
    public void bindData() {
        super.bindData();
        calendar = Calendar.getInstance();
        listRequest = new EnterpriseNotepadListRequest();
        listRequest.setRequestType("1");
        listRequest.setDateStr(dateFormat.format(calendar.getTime()));
        initCalendar();
        initList();


    }

    @Override
    public void bindListener() {
        super.bindListener();
        calendarFragment.setCalendarListener(new CalendarSelectListener() {
            @Override
            public void onChangeMonth(int month, int year) {
                super.onChangeMonth(month, year);
                // Skips the first month-change callback and loads days on every later one, sending
                // a "year-month" key padded to two digits: month 3 gives year + "-03", and month
                // 11 gives year + "-11".
                if (!firstCallback) {
                    if (month < 10) {
                        listFragment.loadDays(year + "-0" + month);
                    } else {
                        listFragment.loadDays(year + "-" + month);
                    }
                } else {
                    firstCallback = false;
                }
            }

            @Override
            public void onSelectDate(Date date, View view) {
                listFragment.loadNotesOfDate(dateFormat.format(date));
                if (selectedDate != null) {
                    // Undoes the highlight on the previously tapped date before moving it.
                    calendarFragment.clearBackgroundForDate(selectedDate);
                    calendarFragment.clearTextColorForDate(selectedDate);
                }
                selectedDate = date;
                // 日记历中校验当前日期，修改日记历中当前日期着色
                if (!dateFormat.format(calendar.getTime()).equals(dateFormat.format(date))) {
                    calendarFragment.setBackgroundForDate(ContextCompat.getDrawable(BusinessMemorandumMainActivity.this, R.drawable.yq_calendar_current_bg), date);
                    calendarFragment.setTextColorForDate(ContextCompat.getColor(BusinessMemorandumMainActivity.this, R.color.yq_primary), date);
                }

                calendarFragment.refreshView();
            }
        });
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // Casts without checking the request type; the only request this class sends itself is
        // listRequest.
        EnterpriseNotepadListResponse res = (EnterpriseNotepadListResponse) response;
        showMarkedDays(res.getDaysList());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.yq_bus_memorandum_main_activity);
        // Registers in onCreate and unregisters in onDestroy, so onEvent can only run while the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(MemorandumManagerEvent event) {
        // Reloads the list fragment and then re-sends the marked-days request, whose response
        // redraws the markers through onRequestSuccess.
        listFragment.refresh();
        requestData(listRequest, EnterpriseNotepadListResponse.class);
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setDarkMode(this);
        toolbar.setBackgroundColor(getResources().getColor(R.color.yq_blue_toolbar));
        StatusBarHelper.setColor(this, getResources().getColor(R.color.yq_blue_toolbar), 100);

        // A non-empty "app_title" extra overrides the default memo title.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.business_memorandum) : getIntent().getStringExtra("app_title"));
        toolbar.setRightIcon(ContextCompat.getDrawable(this, R.drawable.yq_icon_add));
        toolbar.setRightTextColor(getResources().getColor(R.color.yq_toolbar_text_color));
        toolbar.setRightImageClickListener(v -> onBackClicked(v));

    }
}
