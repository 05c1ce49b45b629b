/*
 * A dialog fragment that confirms a meeting sign-in, or a sign-back when signBack is "1", and
 * closes itself after a countdown. Callers fill a MeetingInfoBuilder and call build(), which
 * stores the builder in a new dialog. onCreateView binds each non-empty field to its labelled
 * TextView and starts a SignCountdown that reports back through the
 * ProgressView.CompletionCallback methods. onError writes the string it is given into the
 * countdown label, and onCompleted dismisses. Tapping the label also dismisses early, and dismiss
 * stops the countdown too.
 */
package cn.telvobex.feep.qrcode.signin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telvobex.feep.location.contract.ProgressView;
import cn.telvobex.feep.location.gps.SignCountdown;

import com.govparks.parksonline.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SignInSuccessDialog extends DialogFragment implements ProgressView.CompletionCallback {

    private TextView titleView, timeView, placeView, masterView, countdownView, signTimeView;
    private ImageView iconView;

    /**
     * Must be set before the view is created; if it is null, bindData returns at once, so the
     * layout defaults stay and no countdown starts.
     */
    private MeetingInfoBuilder info;
    /**
     * Stays null until bindData runs, which is why dismiss checks it.
     */
    private ProgressView locationPresenter;

    /**
     * Two-digit form for date and clock fields: 7 becomes "07", and 12 stays "12".
     */
    private String padZero(int time) {
        if (time > 9) return String.valueOf(time);
        return "0" + String.valueOf(time);
    }

    /**
     * For start and end on the same day, month 3, day 5, at 09:00 and 11:30, this yields "03-05
     * 09:00 ～ 11:30". On different days it joins both raw strings with " ～ ". If either string
     * fails to parse, or the two are identical, it returns start alone.
     */
    private String formatTimeRange(String start, String end) {
        Calendar startCalendar = parseTime(start);
        Calendar endCalendar = parseTime(end);
        if (startCalendar == null
                || endCalendar == null
                || TextUtils.equals(start, end)) return start;

        StringBuilder builder = new StringBuilder();
        // The day is compared in the default time zone used by parseTime. Only a same-day range
        // may drop the year and the end date.
        if (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR) &&
                startCalendar.get(Calendar.MONTH) == endCalendar.get(Calendar.MONTH) &&
                startCalendar.get(Calendar.DAY_OF_MONTH) == endCalendar.get(Calendar.DAY_OF_MONTH)) {
            // Calendar.MONTH is zero-based, hence the + 1.
            builder.append(padZero(startCalendar.get(Calendar.MONTH) + 1))
                    .append("-")
                    .append(padZero(startCalendar.get(Calendar.DAY_OF_MONTH)))
                    .append(" ")
                    .append(padZero(startCalendar.get(Calendar.HOUR_OF_DAY)))
                    .append(":")
                    .append(padZero(startCalendar.get(Calendar.MINUTE)))
                    .append(" ")
                    .append("～")
                    .append(" ")
                    .append(padZero(endCalendar.get(Calendar.HOUR_OF_DAY)))
                    .append(":")
                    .append(padZero(endCalendar.get(Calendar.MINUTE)));
        } else {
            builder.append(start).append(" ").append("～").append(" ").append(end);
        }
        return builder.toString();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to be called before any content is added to the window, so it runs
        // before inflation. The transparent background leaves only the layout's own drawing
        // visible.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View view = inflater.inflate(R.layout.success_content_dialog_fragment, container, false);

        titleView = (TextView) view.findViewById(R.id.title);
        timeView = (TextView) view.findViewById(R.id.time);
        placeView = (TextView) view.findViewById(R.id.address);
        masterView = (TextView) view.findViewById(R.id.meeting_master);
        countdownView = (TextView) view.findViewById(R.id.tvTime);
        signTimeView = (TextView) view.findViewById(R.id.meeting_sign_date_time);

        iconView = (ImageView) view.findViewById(R.id.icon);

        // bindData uses the view fields assigned above, so it must come after them.
        bindData();
        bindListener();
        return view;
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    private void bindData() {
        if (info == null) return;

        if (!TextUtils.isEmpty(info.title)) {
            titleView.setText(getString(R.string.meeting_titile) + info.title);
        }
        if (!TextUtils.isEmpty(info.startTime) &&
                !TextUtils.isEmpty(info.endTime)) {
            timeView.setText(getString(R.string.meeting_time) + formatTimeRange(info.startTime, info.endTime));
        }
        if (!TextUtils.isEmpty(info.place)) {
            placeView.setText(getString(R.string.meeting_place) + info.place);
        }
        if (!TextUtils.isEmpty(info.master)) {
            masterView.setText(getString(R.string.meeting_master) + info.master);
        }

        if (!TextUtils.isEmpty(info.signTime)) {
            // TextUtils.equals accepts null, so a missing signBack picks the sign-in label rather
            // than throwing.
            int time = TextUtils.equals("1", info.signBack) ? R.string.meeting_sign_back_time : R.string.meeting_sign_time;
            signTimeView.setText(getString(time) + info.signTime);
        }
        // Hides the row when there is no sign time, so an empty label takes no space.
        signTimeView.setVisibility(TextUtils.isEmpty(info.signTime) ? View.GONE : View.VISIBLE);

        int icon = TextUtils.equals("1", info.signBack) ? R.drawable.metting_sign_out : R.drawable.metting_sign_success_;
        iconView.setBackgroundResource(icon);
        // Shows the starting count before the first countdown update arrives.
        countdownView.setText(String.format(getResources().getString(R.string.location_meeting_sign_dismiss), String.valueOf(10)));
        // auto-dismiss countdown of 10 seconds
        locationPresenter = new SignCountdown(this);
        locationPresenter.setProgress(10);
    }

    private void bindListener() {
        countdownView.setOnClickListener(this::onDismissClick);
    }

    /**
     * Expects "yyyy-MM-dd HH:mm" in the default locale and time zone. parse reads only a leading
     * match, so trailing text such as seconds is ignored. A ParseException returns null, which
     * formatTimeRange treats as unformattable. bindData passes only non-empty strings.
     */
    private Calendar parseTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = format.parse(time);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return calendar;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (locationPresenter != null) locationPresenter.dismiss();
    }

    @Override
    public void onError(String tag) {
        // Replaces the count in the label with the given string.
        countdownView.setText(String.format(getResources().getString(R.string.location_meeting_sign_dismiss), String.valueOf(tag)));
    }

    public void setInfo(MeetingInfoBuilder builder) {
        this.info = builder;
    }

    @Override
    public void onCompleted() {
        dismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * A plain string holder. build() hands this same instance to the dialog, so setter calls made
     * before the view is created still change what is shown.
     */
    public static class MeetingInfoBuilder {

        private String title;
        private String startTime;
        private String endTime;
        private String place;
        private String master;
        private String signTime;

        /**
         * "1" marks a sign-back and swaps the icon and time label; any other value, including
         * null, counts as a sign-in.
         */
        private String signBack;

        public MeetingInfoBuilder setPlace(String place) {
            this.place = place;
            return this;
        }

        public MeetingInfoBuilder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public MeetingInfoBuilder setMaster(String master) {
            this.master = master;
            return this;
        }

        public MeetingInfoBuilder setSignTime(String time) {
            this.signTime = time;
            return this;
        }

        public MeetingInfoBuilder setSignBack(String signBack) {
            this.signBack = signBack;
            return this;
        }

        public MeetingInfoBuilder setStartTime(String time) {
            this.startTime = time;
            return this;
        }

        public MeetingInfoBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public SignInSuccessDialog build() {
            SignInSuccessDialog dialog = new SignInSuccessDialog();
            dialog.setInfo(this);
            return dialog;
        }
    }
}
