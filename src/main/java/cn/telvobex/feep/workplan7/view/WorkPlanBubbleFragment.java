/*
 * Shows a dialog with a work plan's receivers, cc users, notice users, start time and end time.
 * The values come from the setters, usually through Builder.build, before the fragment is shown.
 * onSaveInstanceState stores the values in the Bundle and onCreateView reads them back, so they
 * survive the fragment being recreated, when the setters are not called again. The three people
 * rows are hidden when their text is empty, while both time fields are always filled.
 */
package cn.telvobex.feep.workplan7.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.govparks.parksonline.R;

public class WorkPlanBubbleFragment extends DialogFragment {
    /**
     * Held only in fields; recreation relies on the saved Bundle to restore them.
     */
    private String ccUsers,endTime,startTime,receiveUsers,noticeUsers;

    public void setCcUsers(String ccUsers) {
        this.ccUsers = ccUsers;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setReceiveUsers(String receiveUsers) {
        this.receiveUsers = receiveUsers;
    }

    public void setNoticeUsers(String noticeUsers) {
        this.noticeUsers = noticeUsers;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match the ones read back in onCreateView.
        outState.putString("ccUsers", ccUsers);
        outState.putString("endTime", endTime);
        outState.putString("startTime", startTime);
        outState.putString("receiveUsers", receiveUsers);
        outState.putString("noticeUsers", noticeUsers);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Non-null only after the fragment is recreated; a fresh instance keeps the values from
        // its setters.
        if (savedInstanceState != null) {
            ccUsers = savedInstanceState.getString("ccUsers");
            endTime = savedInstanceState.getString("endTime");
            startTime = savedInstanceState.getString("startTime");
            receiveUsers = savedInstanceState.getString("receiveUsers");
            noticeUsers = savedInstanceState.getString("noticeUsers");
        }
        // Asks the dialog window for no title bar. The feature must be requested before the
        // window's content is set, which is why this sits in onCreateView before the view is
        // returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view=inflater.inflate(R.layout.workplan_bubblewindow,container,false);
        //收件人
        TextView receiveUsersText=(TextView)view.findViewById(R.id.workplan_receiveUsers);
        // Null or "" hides the whole receivers row, label included; otherwise the row is shown and
        // filled.
        if (!TextUtils.isEmpty(receiveUsers)){
            view.findViewById(R.id.workplan_receiveUsers_layout).setVisibility(View.VISIBLE);
            receiveUsersText.setText(receiveUsers);
        }else {
            view.findViewById(R.id.workplan_receiveUsers_layout).setVisibility(View.GONE);
        }
        //抄送人
        TextView ccUsersText=(TextView)view.findViewById(R.id.workplan_ccusers);
        // Same show/hide rule for the cc users row.
        if (!TextUtils.isEmpty(ccUsers)){
            view.findViewById(R.id.workplan_ccusers_layout).setVisibility(View.VISIBLE);
            ccUsersText.setText(ccUsers);
        }else{
            view.findViewById(R.id.workplan_ccusers_layout).setVisibility(View.GONE);

        }
        //通知人
        TextView noticeUsersText=(TextView)view.findViewById(R.id.workplan_noticeUsers);
        // Same show/hide rule for the notice users row.
        if (!TextUtils.isEmpty(noticeUsers)){
            view.findViewById(R.id.workplan_noticeUsers_layout).setVisibility(View.VISIBLE);
            noticeUsersText.setText(noticeUsers);
        }else{
            view.findViewById(R.id.workplan_noticeUsers_layout).setVisibility(View.GONE);

        }
        //开始时间
        TextView startTimeText=(TextView)view.findViewById(R.id.workplan_start_time);
        // The time rows have no hide branch and are filled whatever the values are.
        startTimeText.setText(startTime);
        //结束时间
        TextView endTimeText=(TextView)view.findViewById(R.id.workplan_end_time);
        endTimeText.setText(endTime);
        return view;
    }

    /**
     * Collects the values with chained with* calls; any value left unset reaches the fragment as
     * null, which hides its people row.
     */
    public static class Builder{
        private String receiveUsers,ccUsers,endTime,startTime,noticeUsers;

        /**
         * Each call creates a new fragment and copies the current values through the setters, so
         * one builder can produce several dialogs.
         */
        public WorkPlanBubbleFragment build(){
            WorkPlanBubbleFragment fragment=new WorkPlanBubbleFragment();
            fragment.setReceiveUsers(receiveUsers);
            fragment.setCcUsers(ccUsers);
            fragment.setNoticeUsers(noticeUsers);
            fragment.setStartTime(startTime);
            fragment.setEndTime(endTime);
            return fragment;
        }

        public Builder withCcUsers(String ccUsers) {
            this.ccUsers = ccUsers;
            return this;
        }

        public Builder withEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder withReceiveUsers(String receiveUsers) {
            this.receiveUsers = receiveUsers;
            return this;
        }

        public Builder withNoticeUsers(String noticeUsers) {
            this.noticeUsers = noticeUsers;
            return this;
        }

        public Builder withStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }
    }


}
