/*
 * Drives the calendar screen from one picked date. selectDate parses a "y.m.d" text, shows its
 * date and weekday, reloads the month's marked days only when the month differs from loadedMonth,
 * and always reloads that day's schedules. loadedMonth is set when the month request is sent and
 * cleared on failure or by reset(), so such a month is fetched again on the next pick.
 * loadSchedule looks up a schedule's start time and moves the selection to that day.
 */
package cn.telvobex.feep.schedule;

import android.text.TextUtils;

import cn.telvobex.android.protocol.entity.schedule.AgendaDetailDataResponse;
import cn.telvobex.android.protocol.entity.schedule.AgendaResponseItem;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.particular.meeting.DetailApi;
import cn.telvobex.feep.schedule.protocol.AgendaListRequest;
import cn.telvobex.feep.schedule.protocol.AgendaListResponse;
import cn.telvobex.feep.schedule.utils.CalendarHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Loads the schedules of the picked day, and the days with schedules of its month when the month
 * changes (or after reset()).
 */
public class NativeSchedulePresenterImpl implements NativeSchedulePresenter {

    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, so Sunday (1) maps to the first entry.
     */
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private final NativeScheduleView view;
    private String selectedDate;
    /**
     * The "yyyy-MM" month whose marks were last requested; null means the next pick must request
     * them.
     */
    private String loadedMonth;

    public NativeSchedulePresenterImpl(NativeScheduleView view) {
        this.view = view;
    }

    @Override
    public void start() {
        Calendar now = Calendar.getInstance();
        // Calendar months are zero-based, hence the + 1; the text has no zero padding, matching
        // what the calendar views give.
        selectDate(now.get(Calendar.YEAR) + "." + (now.get(Calendar.MONTH) + 1) + "." + now.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public String getSelectedDate() {
        return selectedDate;
    }

    @Override
    public void reset() {
        loadedMonth = null;
    }

    @Override
    public void selectDate(String date) {
        int[] ymd = parse(date);
        // Text that is not three numbers is ignored, leaving the previous selection and display in
        // place.
        if (ymd == null) return;
        selectedDate = date;
        Calendar day = Calendar.getInstance();
        // clear() drops the current time fields so set() yields exactly that day before its
        // weekday is read.
        day.clear();
        day.set(ymd[0], ymd[1] - 1, ymd[2]);
        String week = CalendarHelper.isToday(ymd[0], ymd[1], ymd[2]) ? "今天" : WEEK_DAYS[day.get(Calendar.DAY_OF_WEEK) - 1];
        view.showDateInfo(ymd[0] + "年" + ymd[1] + "月" + ymd[2] + "日", week);

        // Example: "2024.3.5" gives the month "2024-03" and the day "2024-03-05" for the two
        // requests.
        String month = String.format(Locale.US, "%d-%02d", ymd[0], ymd[1]);
        if (!TextUtils.equals(month, loadedMonth)) loadTaskDays(month);
        loadDay(String.format(Locale.US, "%s-%02d", month, ymd[2]));
    }

    private void loadTaskDays(String month) {
        loadedMonth = month;
        AppConfig.getInstance().request(new AgendaListRequest(month), new RequestCallback<AgendaListResponse>(view) {
            @Override
            public void onCompleted(AgendaListResponse response) {
                // A reply for a month that is no longer the loaded one is dropped, so a late
                // answer cannot mark days of another month.
                if (!TextUtils.equals(month, loadedMonth)) return;
                List<Integer> days = new ArrayList<>();
                if (TextUtils.equals("0", response.getErrorCode()) && response.data != null) {
                    for (AgendaResponseItem item : response.data) {
                        int[] start = parseTime(item.startTime);
                        // Only the day of month is kept, each at most once, so two schedules on
                        // the 5th give a single mark.
                        if (start != null && !days.contains(start[2])) days.add(start[2]);
                    }
                }
                view.showTaskDays(days);
            }

            @Override
            public void onFailure(RequestException exception) {
                // Clearing it lets the next pick in this month request the marks again.
                loadedMonth = null;
            }
        });
    }

    private void loadDay(String day) {
        view.showLoading();
        AppConfig.getInstance().request(new AgendaListRequest(day), new RequestCallback<AgendaListResponse>(view) {
            @Override
            public void onCompleted(AgendaListResponse response) {
                view.hideLoading();
                boolean ok = TextUtils.equals("0", response.getErrorCode()) && response.data != null;
                // A refusal or missing data clears the list rather than keeping the previous day's
                // rows.
                view.showSchedules(ok ? response.data : new ArrayList<>());
            }

            @Override
            public void onFailure(RequestException exception) {
                view.hideLoading();
                view.showSchedules(new ArrayList<>());
            }
        });
    }

    @Override
    public void loadSchedule(String scheduleId) {
        DetailApi.fetchAgendaDetail(scheduleId, null).execute(new RequestCallback<AgendaDetailDataResponse>(view) {
            @Override
            public void onCompleted(AgendaDetailDataResponse response) {
                int[] start = response.data == null ? null : parseTime(response.data.startTime);
                if (start == null) {
                    // Without a readable start time, the current day is simply reloaded.
                    selectDate(selectedDate);
                    return;
                }
                // reset() forces the month marks to reload even when the schedule lies in the
                // loaded month; a start of "2024-03-05 09:00" becomes the pick "2024.3.5".
                reset();
                selectDate(start[0] + "." + start[1] + "." + start[2]);
            }
        });
    }

    /** "y.m.d" to {y, m, d}; null when it is not such a date. */
    private static int[] parse(String date) {
        if (date == null) return null;
        // split drops trailing empty parts, so "2024.3." yields two parts and is rejected.
        String[] parts = date.split("\\.");
        if (parts.length != 3) return null;
        try {
            return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The date of "yyyy-MM-dd HH:mm" as {y, m, d}. */
    private static int[] parseTime(String time) {
        // Only the first ten characters, the date, are used; '-' becomes '.' so parse can read it.
        if (time == null || time.length() < 10) return null;
        return parse(time.substring(0, 10).replace('-', '.'));
    }
}
