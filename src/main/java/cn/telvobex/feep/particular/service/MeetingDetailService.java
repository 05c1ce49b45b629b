package cn.telvobex.feep.particular.service;

import cn.telvobex.android.protocol.entity.MeetingInfoResponse;
import cn.telvobex.feep.particular.meeting.DetailApi;

/**
 * Fetches meeting invitations; the same request as {@link DetailApi#fetchMeetingInfo}.
 */
public class MeetingDetailService {

    public DetailApi.Call<MeetingInfoResponse> fetchMeetingInfo(String businessId, String sourceType) {
        return DetailApi.fetchMeetingInfo(businessId, sourceType);
    }
}
