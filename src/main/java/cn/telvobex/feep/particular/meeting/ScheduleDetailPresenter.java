/*
 * Loads an agenda entry by business id and message id. When the server returns error code 0, it
 * fills the shared sender fields from the entry's data with an empty sender name; any other code
 * shows the server's error message.
 */
package cn.telvobex.feep.particular.meeting;

import cn.telvobex.android.protocol.entity.schedule.AgendaDetailDataResponse;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;

import com.govparks.parksonline.R;

public class ScheduleDetailPresenter extends MeetingBasePresenter {

    protected ScheduleDetailPresenter(PresenterArgs presenterArgs) {
        super(presenterArgs);

        String title = context.getResources().getString(R.string.schedule_detail_title);
        view.setTitle(title);
    }

    @Override
    protected int getViewType() {
        // Returns 0, where the meeting reply presenter returns 1.
        return 0;
    }

    @Override
    public void start() {
        view.showLoading();
        DetailApi.fetchAgendaDetail(SessionConfig.getBusinessId(), SessionConfig.getMessageId()).execute(new RequestCallback<AgendaDetailDataResponse>(view) {
            @Override
            public void onCompleted(AgendaDetailDataResponse response) {
                if (!"0".equals(response.getErrorCode())) {
                    view.showError(response.getErrorMessage());
                    return;
                }

                // The title shown after loading is the action_more string, not the schedule title
                // set in the constructor.
                view.showTitle(context.getResources().getString(R.string.action_more));
                fillSendInfo(response.data.sendUserId, "", response.data.startTime, response.data.title);
                bindSendUser(response.data.sendUserId);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
