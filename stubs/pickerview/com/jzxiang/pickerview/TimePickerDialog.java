// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview), not served by any registry: a
// dialog with one NumberPicker per field of its Type (year, month, day, hour, minute), a title bar
// in the theme colour, and cancel / confirm. Confirm hands the picked time, kept between the
// minimum and maximum, to the OnDateSetListener.
package com.jzxiang.pickerview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    private Builder config = new Builder();
    private NumberPicker yearPicker, monthPicker, dayPicker, hourPicker, minutePicker;

    public static class Builder {
        private Type type = Type.ALL;
        private OnDateSetListener callBack;
        private String title = "";
        private long currentMillis;
        private long minMillis;
        private long maxMillis;
        private boolean cyclic = true;
        private int themeColor = Color.parseColor("#e60012");

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            this.callBack = listener;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        public Builder setCurrentMillseconds(long millis) {
            this.currentMillis = millis;
            return this;
        }

        public Builder setMinMillseconds(long millis) {
            this.minMillis = millis;
            return this;
        }

        public Builder setMaxMillseconds(long millis) {
            this.maxMillis = millis;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = this;
            return dialog;
        }
    }

    /**
     * The dialog keeps the default window size and place, unlike the library's, which sits full
     * width at the bottom of the screen.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(requireContext());
        bar.setBackgroundColor(config.themeColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消");
        TextView title = barText(config.title);
        title.setGravity(Gravity.CENTER);
        TextView sure = barText("确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.setGravity(Gravity.CENTER);
        Type t = config.type;
        boolean date = t != Type.HOURS_MINS;
        Calendar min = Calendar.getInstance();
        Calendar max = Calendar.getInstance();
        if (config.minMillis > 0) min.setTimeInMillis(config.minMillis); else min.add(Calendar.YEAR, -50);
        if (config.maxMillis > 0) max.setTimeInMillis(config.maxMillis); else max.add(Calendar.YEAR, 50);
        Calendar now = Calendar.getInstance();
        if (config.currentMillis > 0) now.setTimeInMillis(config.currentMillis);

        // Each wheel offers its field's full range whatever the minimum and maximum are, while the
        // library narrows the month, day, hour and minute wheels to that range at its ends.
        if (date && t != Type.MONTH_DAY_HOUR_MIN) {
            yearPicker = addPicker(wheels, min.get(Calendar.YEAR), max.get(Calendar.YEAR), now.get(Calendar.YEAR));
        }
        if (date && t != Type.YEAR) {
            monthPicker = addPicker(wheels, 1, 12, now.get(Calendar.MONTH) + 1);
        }
        if (date && t != Type.YEAR && t != Type.YEAR_MONTH) {
            dayPicker = addPicker(wheels, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
            NumberPicker.OnValueChangeListener days = (p, o, n) -> updateDays();
            if (yearPicker != null) yearPicker.setOnValueChangedListener(days);
            monthPicker.setOnValueChangedListener(days);
        }
        if (t == Type.ALL || t == Type.YEAR_MONTH_DAY_HOUR || t == Type.MONTH_DAY_HOUR_MIN || t == Type.HOURS_MINS) {
            hourPicker = addPicker(wheels, 0, 23, now.get(Calendar.HOUR_OF_DAY));
        }
        if (t == Type.ALL || t == Type.MONTH_DAY_HOUR_MIN || t == Type.HOURS_MINS) {
            minutePicker = addPicker(wheels, 0, 59, now.get(Calendar.MINUTE));
        }
        root.addView(wheels);

        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            long picked = pickedMillis(now);
            // A time outside the minimum and maximum is only pulled back here, on confirm, so the
            // listener can get the bound rather than what the wheels show.
            if (config.minMillis > 0 && picked < config.minMillis) picked = config.minMillis;
            if (config.maxMillis > 0 && picked > config.maxMillis) picked = config.maxMillis;
            if (config.callBack != null) config.callBack.onDateSet(this, picked);
            dismiss();
        });
        return root;
    }

    private long pickedMillis(Calendar base) {
        Calendar c = (Calendar) base.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (yearPicker != null) c.set(Calendar.YEAR, yearPicker.getValue());
        if (monthPicker != null) c.set(Calendar.MONTH, monthPicker.getValue() - 1);
        int day = dayPicker != null ? dayPicker.getValue() : base.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (hourPicker != null) c.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
        if (minutePicker != null) c.set(Calendar.MINUTE, minutePicker.getValue());
        return c.getTimeInMillis();
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (yearPicker != null) c.set(Calendar.YEAR, yearPicker.getValue());
        c.set(Calendar.MONTH, monthPicker.getValue() - 1);
        dayPicker.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private NumberPicker addPicker(LinearLayout parent, int from, int to, int value) {
        NumberPicker picker = new NumberPicker(requireContext());
        picker.setMinValue(from);
        picker.setMaxValue(Math.max(from, to));
        picker.setValue(Math.max(from, Math.min(value, picker.getMaxValue())));
        picker.setWrapSelectorWheel(config.cyclic);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private TextView barText(String text) {
        TextView view = new TextView(requireContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
