// Stand-in for the fork of MaterialDateRangePicker (com.borax12.materialdaterangepicker) that the
// project uses, which no registry here serves: a dialog with number wheels for the date (unless
// only the time is asked for) and for hour and minute, the minutes in steps of the time level.
// OK hands the picked time, kept between the minimum and maximum, to the ButtonCallBack; the
// callback closes the dialog. Clear tells the callback too; closing tells the DismissListener.
package com.borax12.materialdaterangepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DateTimePickerDialog extends DialogFragment {

    public interface ButtonCallBack {
        void onOkClick(Calendar date, DateTimePickerDialog dialog);

        void onClearClick();
    }

    public interface DismissListener {
        void onDismiss(DateTimePickerDialog dialog);
    }

    private Calendar dateTime = Calendar.getInstance();
    private Calendar minCalendar;
    private Calendar maxCalendar;
    private boolean onlyTime;
    private boolean canClear = true;
    private int timeLevel = 1;
    private ButtonCallBack buttonCallBack;
    private DismissListener dismissListener;
    private NumberPicker year, month, day, hour, minute;

    public void setDateTime(Calendar dateTime) {
        this.dateTime = (Calendar) dateTime.clone();
    }

    public void setMinCalendar(Calendar min) {
        minCalendar = min;
    }

    public void setMaxCalendar(Calendar max) {
        maxCalendar = max;
    }

    public void setOnlyTime(boolean onlyTime) {
        this.onlyTime = onlyTime;
    }

    /** Minute step, e.g. 5 offers 0, 5, 10 ... 55. */
    public void setTimeLevel(int level) {
        timeLevel = Math.max(1, Math.min(30, level));
    }

    /** Whether the dialog offers the clear button. */
    public void setCanClear(boolean canClear) {
        this.canClear = canClear;
    }

    public void setButtonCallBack(ButtonCallBack callBack) {
        buttonCallBack = callBack;
    }

    public void setDismissListener(DismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout wheels = new LinearLayout(getActivity());
        wheels.setGravity(Gravity.CENTER);
        if (!onlyTime) {
            year = wheel(wheels, dateTime.get(Calendar.YEAR) - 50, dateTime.get(Calendar.YEAR) + 50, dateTime.get(Calendar.YEAR));
            month = wheel(wheels, 1, 12, dateTime.get(Calendar.MONTH) + 1);
            day = wheel(wheels, 1, 31, dateTime.get(Calendar.DAY_OF_MONTH));
        }
        hour = wheel(wheels, 0, 23, dateTime.get(Calendar.HOUR_OF_DAY));
        int steps = 60 / timeLevel;
        String[] labels = new String[steps];
        for (int i = 0; i < steps; i++) labels[i] = String.format("%02d", i * timeLevel);
        minute = wheel(wheels, 0, steps - 1, dateTime.get(Calendar.MINUTE) / timeLevel);
        minute.setDisplayedValues(labels);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (canClear) builder.setNeutralButton("清除", (d, which) -> {
            if (buttonCallBack != null) buttonCallBack.onClearClick();
        });
        return builder
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    Calendar picked = picked();
                    if (buttonCallBack != null) {
                        buttonCallBack.onOkClick(picked, this);
                    } else {
                        dismiss();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private Calendar picked() {
        Calendar c = (Calendar) dateTime.clone();
        if (!onlyTime) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.YEAR, year.getValue());
            c.set(Calendar.MONTH, month.getValue() - 1);
            c.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        c.set(Calendar.HOUR_OF_DAY, hour.getValue());
        c.set(Calendar.MINUTE, minute.getValue() * timeLevel);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (minCalendar != null && c.before(minCalendar)) c.setTimeInMillis(minCalendar.getTimeInMillis());
        if (maxCalendar != null && c.after(maxCalendar)) c.setTimeInMillis(maxCalendar.getTimeInMillis());
        return c;
    }

    private NumberPicker wheel(LinearLayout parent, int from, int to, int value) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(from);
        picker.setMaxValue(to);
        picker.setValue(Math.max(from, Math.min(to, value)));
        parent.addView(picker);
        return picker;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) dismissListener.onDismiss(this);
    }
}
