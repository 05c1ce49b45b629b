package cn.telvobex.feep.location.gps;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a month (year and month wheels in a dialog) and converts between the month as sent
 * ("yyyy-MM") and as shown in a title ("yyyy年MM月").
 */
public class MonthPickerUtil {

    public interface OnMonthPickerListener {
        void onYearSelected(int year, int month, String years);
    }

    private static final String MONTH = "yyyy-MM";
    private static final String TITLE = "yyyy年MM月";

    private final Context context;
    private final Calendar calendar;
    private final OnMonthPickerListener listener;

    public MonthPickerUtil(Context context, Calendar calendar, OnMonthPickerListener listener) {
        this.context = context;
        this.calendar = calendar;
        this.listener = listener;
    }

    public String getCalendarToYears(Calendar calendar) {
        return new SimpleDateFormat(MONTH, Locale.CHINA).format(calendar.getTime());
    }

    public String formatMonthTitle(Calendar calendar) {
        return new SimpleDateFormat(TITLE, Locale.CHINA).format(calendar.getTime());
    }

    /** "2026-12" -> "2026年12月". */
    public String formatYearTitle(String years) {
        return convert(years, MONTH, TITLE);
    }

    /** "2026年12月" -> "2026-12". */
    public String formatMonth(String title) {
        return convert(title, TITLE, MONTH);
    }

    private static String convert(String text, String from, String to) {
        try {
            return new SimpleDateFormat(to, Locale.CHINA).format(new SimpleDateFormat(from, Locale.CHINA).parse(text));
        } catch (ParseException e) {
            return text;
        }
    }

    /** Opens the wheels on the month of the title; a month after the current one is refused. */
    public void showYearPicker(String title) {
        Calendar shown = Calendar.getInstance();
        try {
            shown.setTime(new SimpleDateFormat(TITLE, Locale.CHINA).parse(title));
        } catch (ParseException e) {
            shown.setTime(calendar.getTime());
        }
        NumberPicker year = new NumberPicker(context);
        int thisYear = calendar.get(Calendar.YEAR);
        year.setMinValue(thisYear - 10);
        year.setMaxValue(thisYear);
        year.setValue(shown.get(Calendar.YEAR));
        NumberPicker month = new NumberPicker(context);
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(shown.get(Calendar.MONTH) + 1);
        LinearLayout wheels = new LinearLayout(context);
        wheels.addView(year);
        wheels.addView(month);
        new AlertDialog.Builder(context)
                .setView(wheels)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    picked.set(year.getValue(), month.getValue() - 1, 1);
                    if (picked.after(calendar)) return;
                    listener.onYearSelected(year.getValue(), month.getValue(), getCalendarToYears(picked));
                })
                .show();
    }
}
