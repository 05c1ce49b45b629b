/*
 * Wraps a DateTimePickerDialog in time-only mode and reports the chosen time as an "HH:mm" string.
 * The constructor configures the picker once, using a clone of the given calendar as the maximum.
 * showPickerAt parses an "HH:mm" string into the shared calendar and opens the picker. On OK the
 * picked calendar is formatted, passed to the callback, and the dialog is closed.
 */
package cn.telvobex.feep.location.gps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.borax12.materialdaterangepicker.DateTimePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimePickerHelper implements DateTimePickerDialog.ButtonCallBack {

    private Context context;
    private DateTimePickerDialog dateTimePicker;

    private Calendar calendar;

    private TimeSelectCallback callback;

    public TimePickerHelper(Context ctx, Calendar calendar,
                            TimeSelectCallback callback) {
        this.context = ctx;
        this.calendar = calendar;
        this.callback = callback;
        initPicker();
    }

    @SuppressLint("SimpleDateFormat")
    private String formatTime(Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(calendar.getTime());
    }

    private void initPicker() {
        dateTimePicker = new DateTimePickerDialog();
        dateTimePicker.setButtonCallBack(this);
        // Cloned so that later setTime calls on calendar in showPickerAt do not move the picker's
        // upper limit.
        dateTimePicker.setMaxCalendar((Calendar) calendar.clone());
        dateTimePicker.setOnlyTime(true);
    }

    public String getTimeText(Calendar calendar) {
        return formatTime(calendar);
    }

    @SuppressLint("SimpleDateFormat")
    public void showPickerAt(String time) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");

        try {
            // Parsing only "HH:mm" replaces the calendar's whole time, date included; on a
            // ParseException the calendar keeps its previous value and the picker still opens with
            // it.
            calendar.setTime(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dateTimePicker.setDateTime(calendar);

        // The context must be an Activity, because the cast is used to get its FragmentManager.
        dateTimePicker.show(((Activity) context).getFragmentManager(), "dateTimePickerDialog");
    }

    @Override
    public void onOkClick(Calendar date, DateTimePickerDialog dialog) {
        if (callback != null) {
            callback.onTimeSelected(getTimeText(date));
        }

        dialog.dismiss();
    }

    @Override
    public void onClearClick() {
    }

    public interface TimeSelectCallback {
        void onTimeSelected(String time);
    }
}
