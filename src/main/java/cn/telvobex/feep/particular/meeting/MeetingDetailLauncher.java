/*
 * Fetches a meeting's info by key and source type and, unless the server answers with error code
 * -95, opens the meeting detail screen for it. openDetail issues the request. Its callback stores
 * the response in meetingInfo and only then calls launchDetail, which reads that field for the
 * meeting id.
 */
package cn.telvobex.feep.particular.meeting;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.android.protocol.entity.MeetingInfoResponse;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.meeting7.ui.MeetingDetailActivity;
import cn.telvobex.feep.particular.service.MeetingDetailService;

public class MeetingDetailLauncher {
    private Context context;
    private String meetingKey;
    private String sourceType;
    private MeetingInfoResponse meetingInfo;
    private MeetingDetailService meetingService;

    public MeetingDetailLauncher(Context context, String meetingKey, String sourceType) {
        this.meetingKey = meetingKey;
        this.sourceType = sourceType;
        this.context = context;
    }

    public void openDetail() {
        // The service is created on the first call and reused by later calls.
        if (meetingService == null) {
            meetingService = new MeetingDetailService();
        }

        meetingService.fetchMeetingInfo(meetingKey, sourceType).execute(new RequestCallback<MeetingInfoResponse>() {
            @Override
            public void onCompleted(MeetingInfoResponse response) {
                // Error code -95 stops the launch, and the server's message is toasted only when
                // it is present.
                if ("-95".equals(response.getErrorCode())) {
                    String errMsg = response.getErrorMessage();
                    if (errMsg != null)
                        FEToast.showMessage(errMsg);
                    return;
                }
                meetingInfo = response;
                launchDetail();
            }

            @Override
            public void onFailure(RequestException e) {

            }
        });
    }


    private void launchDetail() {
        Intent intent = new Intent(context, MeetingDetailActivity.class);
        // Starting an activity from a context that is not an Activity needs a new task, which this
        // flag supplies.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("meetingId", meetingInfo.getId());
        intent.putExtra("requestType", "1");
        context.startActivity(intent);
    }
}
