/*
 * Memo screen for one project: a month calendar on top and a list of that day's memos below.
 * bindData reads the project from the "vo" extra, prepares a memo-day request for today and places
 * both fragments. bindListener then wires calendar month changes to the list's day loading, and
 * date taps to loading that day's notes and moving the highlight. A MemorandumManagerEvent
 * refreshes the list and requests the memo days again, and the response marks those dates on the
 * calendar. The toolbar add icon opens the memo editor for this project.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.model.entity.eventbus.MemorandumManagerEvent;
import cn.renvetia.model.protocol.business.EnterpriseNotepadListRequest;
import cn.renvetia.model.protocol.business.EnterpriseNotepadListResponse;
import cn.renvetia.support.view.calendar.CalendarFragment;
import cn.renvetia.support.view.calendar.CalendarSelectListener;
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

/**
 * 描述：备忘录主界面
 */
public class SingleMemorandumActivity extends BaseYqActivity {
    private CalendarFragment calendarView;
    private MemorandumListFragment memorandumFragment;
    /**
     * One shared yyyy-MM-dd format is used for request dates, list dates and parsing the marked
     * days.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private EnterpriseNotepadListRequest notepadRequest;
    private BusinessProjectItemVO projectItem;

    public static Intent createIntent(Context context,
                                      BusinessProjectItemVO projectItem) {
        Intent intent = new Intent(context, SingleMemorandumActivity.class);
        intent.putExtra("vo", projectItem);
        return intent;
    }

    /**
     * Opens the add screen. Once the list exists, its current date is passed along so the new memo
     * is tied to that day.
     */
    private void onBackClicked(View v) {
        if (memorandumFragment != null) {
            Intent intent = BusinessMemorandumAddActivity.createIntentWithProjectAndDay(
                    this, projectItem, memorandumFragment.getDateStr());
            startActivity(intent);
        } else {
            Intent intent = BusinessMemorandumAddActivity.createIntentWithProject(this,
                    projectItem);
            startActivity(intent);
        }
    }

    private void initCalendar() {
        calendarView = new CalendarFragment();

        Bundle args = new Bundle();
        // Calendar.MONTH is zero-based, so one is added for the calendar fragment's month
        // argument.
        args.putInt("month", calendar.get(Calendar.MONTH) + 1);
        args.putInt("year", calendar.get(Calendar.YEAR));
        args.putBoolean("enableClickOnDisabledDates", true);
        args.putBoolean("squareTextViewCell", false);
        args.putBoolean("sixWeeksInCalendar", false);
        args.putInt("themeResource", R.style.myCalendar);

        calendarView.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.calendar1, calendarView);
        transaction.commit();
    }

    private void initList() {
        // The list starts on today's date for this project's id and project type.
        memorandumFragment = MemorandumListFragment.newInstanceWithType(
                dateFormat.format(calendar.getTime()), projectItem.getId(), projectItem.getProjectType());

        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.list_wrap, memorandumFragment);
        transaction.commit();

    }

    /**
     * All marks are cleared first, so the given list replaces the previous set, and a null list
     * leaves no marks. Entries that are not in yyyy-MM-dd form are skipped after printing a stack
     * trace.
     */
    public void markDays(List<String> days) {
        calendarView.clearMarkedDates();
        if (days != null) {
            for (String date : days) {
                try {
                    calendarView.markDate(dateFormat.parse(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        calendarView.refreshView();
    }

    /**
     * Holds the moment bindData ran. It serves as "today" for the first request date, the initial
     * month and the highlight rule.
     */
    private Calendar calendar;

    @Override
    public void bindData() {
        super.bindData();
        calendar = Calendar.getInstance();
        projectItem = getIntent().getParcelableExtra("vo");
        notepadRequest = new EnterpriseNotepadListRequest();
        // Request type "1" with the project id and today's date. The same request object is sent
        // again on every memo event.
        notepadRequest.setRequestType("1");
        notepadRequest.setIntentionId(projectItem.getId());

        notepadRequest.setDateStr(dateFormat.format(calendar.getTime()));

        initCalendar();
        initList();
    }

    @Override
    public void bindListener() {
        super.bindListener();
        // Uses calendarView and memorandumFragment, so bindData must have run before this.
        calendarView.setCalendarListener(new CalendarSelectListener() {
            @Override
            public void onChangeMonth(int month, int year) {
                super.onChangeMonth(month, year);
                // The first month-change callback is dropped. Later ones load days for a
                // zero-padded month, so month 3 of year Y becomes Y + "-03".
                if (!ignoreFirstCallback) {
                    if (month < 10) {
                        memorandumFragment.loadDays(year + "-0" + month);
                    } else {
                        memorandumFragment.loadDays(year + "-" + month);
                    }
                } else {
                    ignoreFirstCallback = false;
                }
            }

            @Override
            public void onSelectDate(Date date, View view) {
                memorandumFragment.loadNotesOfDate(dateFormat.format(date));
                // 恢复上次选中日期的背景和文字颜色
                if (selectedDate != null) {
                    calendarView.clearBackgroundForDate(selectedDate);
                    calendarView.clearTextColorForDate(selectedDate);
                }
                selectedDate = date;
                // Today keeps the calendar's own styling. Any other chosen day gets the
                // current-day background and the primary text colour.
                if (!dateFormat.format(calendar.getTime()).equals(dateFormat.format(date))) {
                    calendarView.setBackgroundForDate(ContextCompat.getDrawable(SingleMemorandumActivity.this, R.drawable.yq_calendar_current_bg), date);
                    calendarView.setTextColorForDate(ContextCompat.getColor(SingleMemorandumActivity.this, R.color.yq_primary), date);
                }
                calendarView.refreshView();
            }

        });
    }

    /**
     * The last tapped date, kept so that its custom background and text colour can be cleared on
     * the next tap.
     */
    private Date selectedDate;
    private boolean ignoreFirstCallback = true;

    @Override
    protected void onRequestSuccess(RequestContent request,
                                    ResponseContent response) {
        super.onRequestSuccess(request, response);
        // Every response is cast to a memo-day list without checking which request produced it.
        EnterpriseNotepadListResponse notepadListResponse = (EnterpriseNotepadListResponse) response;
        markDays(notepadListResponse.getDaysList());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.yq_bus_memorandum_main_activity);
        // Registered here and unregistered in onDestroy, so events stop reaching the activity once
        // it is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(MemorandumManagerEvent event) {
        memorandumFragment.refresh();
        requestData(notepadRequest, EnterpriseNotepadListResponse.class);
    }

    @Override
    protected void toolBar(YQToolbar yqToolbar) {
        super.toolBar(yqToolbar);
        yqToolbar.setTitle(R.string.business_memorandum);
        yqToolbar.setDarkMode(this);
        yqToolbar.setBackgroundColor(getResources().getColor(R.color.yq_blue_toolbar));
        StatusBarHelper.setColor(this, getResources().getColor(R.color.yq_blue_toolbar), 100);
        yqToolbar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_add));
        yqToolbar.setRightTextColor(getResources().getColor(R.color.yq_toolbar_text_color));
        yqToolbar.setRightImageClickListener(this::onBackClicked);
    }
}
