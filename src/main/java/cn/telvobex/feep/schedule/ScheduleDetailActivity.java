package cn.telvobex.feep.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.telvobex.feep.meeting7.ui.MeetingDetailActivity;

/**
 * An agenda entry of the calendar: the detail screen of meetings, with the agenda presenter
 * (its sender, title and time). Opened for request 1001, as the calendar expects.
 */
public class ScheduleDetailActivity extends MeetingDetailActivity {

    /** The entry id, and the business it comes from (source id and kind). */
    public static void launch(Context context, String eventSourceId, String eventSource, String id) {
        Intent intent = new Intent(context, ScheduleDetailActivity.class);
        intent.putExtra(EXTRA_MEETING_ID, id);
        intent.putExtra(EXTRA_MESSAGE_ID, eventSourceId);
        intent.putExtra(EXTRA_REQUEST_TYPE, eventSource);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1001);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
