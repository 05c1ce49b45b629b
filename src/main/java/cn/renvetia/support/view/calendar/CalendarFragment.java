/*
 * Builds a month calendar view in code and redraws its day grid whenever the month changes or
 * refreshView is called. onCreateView reads the arguments into the shown calendar and the options,
 * then builds the header, the week-day row and an empty container for the rows, and calls
 * showMonth. The arrows move shown by one month and call showMonth again, which sets the title,
 * redraws the days and tells the listener. Marks, backgrounds and text colours are kept in
 * collections keyed by a year-month-day string, so the setters change nothing on screen until the
 * grid is redrawn.
 */
package cn.renvetia.support.view.calendar;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvetia.yq_parks.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A month calendar: a header with the month and arrows to the months before and after, the week
 * days, and the days in rows of seven (Sunday first). Days of the months around it fill the first
 * and last rows in grey. Marked days carry a dot; a day can be given its own background and text
 * colour. Marks and colours are drawn on {@link #refreshView()}.
 * <p>
 * Arguments: "month" (1 to 12) and "year" to start on (today's month without them),
 * "sixWeeksInCalendar" (always six rows, else as many as the month needs),
 * "enableClickOnDisabledDates" (the grey days can be tapped too).
 */
public class CalendarFragment extends Fragment {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * The month on display, kept on day 1 so that month steps and the first-row calculation in
     * drawDays start from the 1st. The header, the arrows and drawDays all share it.
     */
    private final Calendar shown = Calendar.getInstance();
    /**
     * Keyed by key(date), so a mark covers the whole day whatever the time of day, and marking the
     * same day twice leaves a single entry.
     */
    private final Set<String> markedDays = new HashSet<>();
    private final Map<String, Drawable> backgrounds = new HashMap<>();
    private final Map<String, Integer> textColors = new HashMap<>();
    private CalendarSelectListener listener;
    private boolean sixWeeks = true;
    private boolean clickOtherMonths = false;

    private TextView monthTitle;
    private LinearLayout rows;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Day 1 is set before year and month so that a day such as the 31st cannot roll the date
        // into the next month when a shorter month is set.
        shown.set(Calendar.DAY_OF_MONTH, 1);
        if (args != null) {
            if (args.containsKey("year")) shown.set(Calendar.YEAR, args.getInt("year"));
            // The argument counts months 1 to 12 and Calendar counts them 0 to 11, hence the minus
            // one.
            if (args.containsKey("month")) shown.set(Calendar.MONTH, args.getInt("month") - 1);
            sixWeeks = args.getBoolean("sixWeeksInCalendar", true);
            clickOtherMonths = args.getBoolean("enableClickOnDisabledDates", false);
        }

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(getContext());
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.addView(arrow(R.drawable.calendar_left_arrow, -1));
        monthTitle = new TextView(getContext());
        monthTitle.setGravity(Gravity.CENTER);
        monthTitle.setTextColor(Color.parseColor("#232323"));
        monthTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        header.addView(monthTitle, new LinearLayout.LayoutParams(0, dp(44), 1));
        header.addView(arrow(R.drawable.calendar_right_arrow, 1));
        root.addView(header);

        LinearLayout week = new LinearLayout(getContext());
        for (String day : WEEK_DAYS) {
            week.addView(cellText(day, Color.parseColor("#8C8C8C")), new LinearLayout.LayoutParams(0, dp(32), 1));
        }
        root.addView(week);

        rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        root.addView(rows);
        // monthTitle and rows must exist before this call. It also sends the first onChangeMonth
        // to a listener that was set before the view was created.
        showMonth();
        return root;
    }

    public void setCalendarListener(CalendarSelectListener listener) {
        this.listener = listener;
    }

    public void markDate(Date date) {
        markedDays.add(key(date));
    }

    public void unmarkDate(Date date) {
        markedDays.remove(key(date));
    }

    public void clearMarkedDates() {
        markedDays.clear();
    }

    public void setBackgroundForDate(Drawable background, Date date) {
        backgrounds.put(key(date), background);
    }

    public void clearBackgroundForDate(Date date) {
        backgrounds.remove(key(date));
    }

    public void setTextColorForDate(int color, Date date) {
        textColors.put(key(date), color);
    }

    public void clearTextColorForDate(Date date) {
        textColors.remove(key(date));
    }

    /** Draws the shown month again with the current marks and colours. */
    public void refreshView() {
        // rows is null until onCreateView has run; marks set before then are drawn by the first
        // showMonth.
        if (rows != null) drawDays();
    }

    private View arrow(int image, int monthStep) {
        ImageView arrow = new ImageView(getContext());
        arrow.setImageResource(image);
        arrow.setScaleType(ImageView.ScaleType.CENTER);
        arrow.setContentDescription(monthStep < 0 ? "上一月" : "下一月");
        arrow.setLayoutParams(new LinearLayout.LayoutParams(dp(44), dp(44)));
        arrow.setOnClickListener(v -> {
            shown.add(Calendar.MONTH, monthStep);
            showMonth();
        });
        return arrow;
    }

    private void showMonth() {
        monthTitle.setText(shown.get(Calendar.YEAR) + "年" + (shown.get(Calendar.MONTH) + 1) + "月");
        drawDays();
        if (listener != null) listener.onChangeMonth(shown.get(Calendar.MONTH) + 1, shown.get(Calendar.YEAR));
    }

    private void drawDays() {
        rows.removeAllViews();
        Calendar day = (Calendar) shown.clone();
        // Steps back to the Sunday on or before the 1st; for a month that starts on a Wednesday
        // (DAY_OF_WEEK 4), it moves back 3 days into the previous month.
        day.add(Calendar.DAY_OF_MONTH, -(day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        int lead = shown.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Without six-week mode the row count is the ceiling of (lead + days) / 7. A 31-day month
        // starting on Saturday has lead 6, so (6 + 31 + 6) / 7 = 6 rows. A 28-day month starting
        // on Sunday gives (0 + 28 + 6) / 7 = 4 rows.
        int weeks = sixWeeks ? 6 : (lead + shown.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        // Today's key is taken once per redraw, so the today background follows the date at
        // drawing time.
        String today = key(new Date());
        for (int w = 0; w < weeks; w++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int d = 0; d < 7; d++) {
                // Comparing only the month field is enough, because the grid covers at most 42
                // days: the end of the month before, this month and the start of the month after,
                // even across a year end.
                row.addView(dayCell(day.getTime(), day.get(Calendar.MONTH) == shown.get(Calendar.MONTH), today),
                        new LinearLayout.LayoutParams(0, dp(40), 1));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            rows.addView(row);
        }
    }

    /**
     * A day's own text colour wins over the black or grey chosen by month. Its own background wins
     * over the today background. A mark adds a dot below the number. Taps are wired only for days
     * of the shown month, unless clicks on other months are enabled.
     */
    private View dayCell(Date date, boolean inMonth, String today) {
        String key = key(date);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        Integer color = textColors.get(key);
        TextView cell = cellText(String.valueOf(c.get(Calendar.DAY_OF_MONTH)),
                color != null ? color : inMonth ? Color.parseColor("#232323") : Color.parseColor("#BFBFBF"));
        Drawable background = backgrounds.get(key);
        if (background == null && key.equals(today)) background = getResources().getDrawable(R.drawable.yq_calendar_today_bg, null);
        cell.setBackground(background);
        if (markedDays.contains(key)) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.parseColor("#F3715A"));
            dot.setSize(dp(5), dp(5));
            cell.setCompoundDrawablesWithIntrinsicBounds(null, null, null, dot);
        }
        if (inMonth || clickOtherMonths) {
            cell.setOnClickListener(v -> {
                // date is captured for each cell, and listener is read at tap time, so a listener
                // set after drawing still receives the taps.
                if (listener != null) listener.onSelectDate(date, v);
            });
        }
        return cell;
    }

    private TextView cellText(String text, int color) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        cell.setTextColor(color);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return cell;
    }

    /**
     * Uses Calendar's 0-based month, so the fifth of March in any year ends in -2-5. The key is
     * only compared with other keys made here and is never shown.
     */
    private static String key(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR) + "-" + c.get(Calendar.MONTH) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Converts dp to whole pixels with the display density, rounded; it needs the fragment
     * attached, as getResources does.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
