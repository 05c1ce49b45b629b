/*
 * Wraps each detail request in a Call that holds the request object and sends it through AppConfig
 * only when execute runs. The caller's callback is passed straight to AppConfig with the request.
 * Building a Call sends nothing, and executing the same Call twice sends the same request object
 * twice.
 */
package cn.telvobex.feep.particular.meeting;

import cn.telvobex.android.protocol.entity.MeetingInfoResponse;
import cn.telvobex.android.protocol.entity.schedule.AgendaDetailDataResponse;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;

/**
 * The requests of the meeting and agenda detail screens. Each returns a call that is sent when
 * executed.
 */
public final class DetailApi {

    private DetailApi() {
    }

    public static Call<MeetingInfoResponse> fetchMeetingInfo(String businessId, String sourceType) {
        return new Call<>(new MeetingInfoRequest(businessId, sourceType));
    }

    public static Call<AgendaDetailDataResponse> fetchAgendaDetail(String businessId, String messageId) {
        return new Call<>(new AgendaDetailRequest(businessId, messageId));
    }

    public static class Call<T> {

        private final RequestContent request;

        Call(RequestContent request) {
            this.request = request;
        }

        /**
         * The request is sent through the shared AppConfig instance with the callback passed
         * straight through.
         */
        public void execute(RequestCallback<T> callback) {
            AppConfig.getInstance().request(request, callback);
        }
    }
}
