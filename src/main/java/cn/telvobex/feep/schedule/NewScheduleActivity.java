/*
 * Creates a schedule for one calendar day. launch passes the day as "y.m.d", onCreate turns it
 * into a zero-padded "yyyy-MM-dd" kept in day, and the toolbar's save action checks the inputs and
 * sends an AgendaAddRequest with the day joined to the start and end times. A successful save
 * posts the reload event over EventBus and closes the screen; a refusal or failure only shows a
 * message and leaves the inputs for another try.
 */
package cn.telvobex.feep.schedule;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import cn.telvobex.feep.contact.IndexHolder;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.schedule.protocol.AgendaAddRequest;

import com.govparks.parksonline.R;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * Adds a schedule on the day picked in the calendar (title, content, start and end "HH:mm").
 * When saved, the calendar is told to reload (IndexHolder 1008).
 */
public class NewScheduleActivity extends BaseActivity {

    private static final String EXTRA_DATE = "extra_date";

    /**
     * Null when the extra is not three dot-separated parts; save then refuses to send.
     */
    private String day;
    private EditText titleInput, contentInput, startInput, endInput;

    /** date as the calendar gives it: "y.m.d". */
    public static void launch(Context context, String date) {
        Intent intent = new Intent(context, NewScheduleActivity.class);
        intent.putExtra(EXTRA_DATE, date);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // String.valueOf turns a missing extra into the text "null", which splits into one part
        // and so leaves day null.
        String[] ymd = String.valueOf(getIntent().getStringExtra(EXTRA_DATE)).split("\\.");
        // Example: "2024.3.5" becomes "2024-03-05"; the year part is copied as given.
        day = ymd.length == 3 ? String.format(Locale.US, "%s-%02d-%02d", ymd[0], Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2])) : null;
        setContentView(R.layout.activity_new_schedule);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.schedule_new_title);
        toolbar.setRightText(R.string.schedule_save);
        toolbar.setRightTextClickListener(v -> save());
    }

    @Override
    public void bindView() {
        titleInput = findViewById(R.id.etScheduleTitle);
        contentInput = findViewById(R.id.etScheduleContent);
        startInput = findViewById(R.id.etScheduleStart);
        endInput = findViewById(R.id.etScheduleEnd);
    }

    private void save() {
        String title = titleInput.getText().toString().trim();
        String start = startInput.getText().toString().trim();
        String end = endInput.getText().toString().trim();
        // Both times must be two digits, a colon and two digits. With that fixed width, comparing
        // the strings orders them like clock times: "09:30" before "10:00" passes, while an end
        // equal to or before the start is rejected.
        if (day == null || TextUtils.isEmpty(title) || !start.matches("\\d{2}:\\d{2}") || !end.matches("\\d{2}:\\d{2}")
                || start.compareTo(end) >= 0) {
            FEToast.showMessage(getString(R.string.schedule_input_incomplete));
            return;
        }
        // The content is sent untrimmed and may be empty; the times become values such as
        // "2024-03-05 09:30".
        AgendaAddRequest request = new AgendaAddRequest(title, contentInput.getText().toString(), day + " " + start, day + " " + end);
        AppConfig.getInstance().request(request, new RequestCallback<ResponseContent>(this) {
            @Override
            public void onCompleted(ResponseContent response) {
                if (!TextUtils.equals("0", response.getErrorCode())) {
                    FEToast.showMessage(getString(R.string.message_operation_fail));
                    return;
                }
                // Only after the server answers "0" is the calendar told to reload and the screen
                // closed.
                EventBus.getDefault().post(new IndexHolder(1008));
                finish();
            }

            @Override
            public void onFailure(RequestException exception) {
                FEToast.showMessage(getString(R.string.message_operation_fail));
            }
        });
    }
}
