/*
 * Keeps a start and an optional end date-time for a screen, shows them in paired date and time
 * labels, and lets subclasses react when they are out of order. The bind methods come in order:
 * bindView finds the views, bindListener opens a shared picker dialog from either row, and
 * bindData seeds the start with the current moment. The picker reports back through onOkClick,
 * onClearClick and onDismiss, and the selectingStart flag decides which field a confirmed value
 * goes to. checkDateTime validates the pair and calls one of the two abstract hooks on failure.
 */
package cn.telvobex.feep.knowledge;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.common.utils.DateUtil;

import com.borax12.materialdaterangepicker.DateTimePickerDialog;
import com.govparks.parksonline.R;

import java.util.Calendar;

/**
 * 文件有效性基类
 */

public abstract class DateTimeBaseActivity extends BaseActivity
        implements DateTimePickerDialog.ButtonCallBack, DateTimePickerDialog.DismissListener {

    //开始时间 组件
    protected LinearLayout startTimeLayout;
    private TextView startTimeView, startTime;

    //结束时间 组件
    protected LinearLayout endTimeLayout;
    private TextView endTimeView, endTime;

    //提醒时间 组件
    protected LinearLayout reminderTimeLayout;
    public Calendar startCalendar;
    public Calendar endCalendar;
    private Calendar minCalendar;
    /**
     * Set only by a start-row click and reset in onDismiss, so a confirmed value goes to the start
     * only when the start row opened the picker.
     */
    private boolean selectingStart = false;

    public abstract void onInvalidStartTime();

    public abstract void onInvalidEndTime();

    @Override
    public void bindView() {
        super.bindView();
        startTimeLayout = (LinearLayout) findViewById(R.id.file_start_time_ll);
        endTimeLayout = (LinearLayout) findViewById(R.id.file_end_time_ll);
        reminderTimeLayout = (LinearLayout) findViewById(R.id.file_reminder_time_ll);
        startTimeView = (TextView) findViewById(R.id.file_start_time_date);
        startTime = (TextView) findViewById(R.id.file_start_time);
        endTimeView = (TextView) findViewById(R.id.file_end_time_date);
        endTime = (TextView) findViewById(R.id.file_end_time);
    }

    @Override
    public void bindListener() {
        super.bindListener();
        startTimeLayout.setOnClickListener(view -> onStartTimeClick(view));

        endTimeLayout.setOnClickListener(view -> onEndTimeClick(view));

    }

    @Override
    public void bindData() {
        super.bindData();
        startCalendar = Calendar.getInstance();
        // A separate copy of the opening moment, used as the picker's lower bound and as the
        // earliest start checkDateTime accepts.
        minCalendar = (Calendar) startCalendar.clone();
        startTimeView.setText(DateUtil.subDateYYYYMMDD(this, startCalendar));
        startTime.setText(DateUtil.subDatehm(startCalendar));
        // With endCalendar still null, the end shows an empty date and the "infinite" label.
        endTimeView.setText("");
        endTime.setText(getString(R.string.know_infinite));
    }

    protected void showDateTimePicker(Calendar calendar, boolean canClear) {
        DateTimePickerDialog dialog = new DateTimePickerDialog();
        dialog.setDateTime(calendar);
        dialog.setButtonCallBack(this);
        dialog.setDismissListener(this);
        dialog.setCanClear(canClear);
        dialog.setMinCalendar(minCalendar);
        dialog.setTimeLevel(5);
        dialog.show(getFragmentManager(), "dateTimePickerDialog");
    }

    private void onStartTimeClick(View view) {
        selectingStart = true;
        // The start cannot be cleared, so onClearClick is only reachable from the end picker.
        showDateTimePicker(startCalendar, false);
    }

    private void onEndTimeClick(View view) {
        // With no end chosen yet, the picker opens at the current moment.
        if (endCalendar == null) showDateTimePicker(Calendar.getInstance(), true);
        else showDateTimePicker(endCalendar, true);
    }

    public boolean checkDateTime() {
        boolean check = true;
        if (startCalendar.compareTo(minCalendar) == -1) {
            check = false;
            onInvalidStartTime();
            return check;
        }
        // An end equal to the start is rejected; for example, start 10:00 and end 10:00 gives
        // compareTo 0 and fails.
        if (endCalendar != null && startCalendar.compareTo(endCalendar) >= 0) {
            check = false;

        }

        if (!check) onInvalidEndTime();
        return check;
    }

    @Override
    public void onClearClick() {
        endCalendar = null;
        endTimeView.setText("");
        endTime.setText(R.string.know_infinite);
    }

    @Override
    public void onDismiss(DateTimePickerDialog dateTimePickerDialog) {
        selectingStart = false;
    }

    @Override
    public void onOkClick(Calendar calendar, DateTimePickerDialog dialog) {
        // The flag is read before dismiss() is called.
        if (selectingStart) {
            startCalendar = calendar;
            startTime.setText(DateUtil.subDatehm(calendar));
            startTimeView.setText(DateUtil.subDateYYYYMMDD(this, startCalendar));
        } else {
            this.endCalendar = calendar;
            endTimeView.setText(DateUtil.subDateYYYYMMDD(this, calendar));
            endTime.setText(DateUtil.subDatehm(endCalendar));
        }
        dialog.dismiss();
    }
}
