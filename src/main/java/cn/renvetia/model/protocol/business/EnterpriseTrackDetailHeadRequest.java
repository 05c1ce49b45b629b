/*
 * Asks for the head of one track's detail, using a track id set only in the constructor. It
 * extends RequestContent, not BaseListRequest.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

public class EnterpriseTrackDetailHeadRequest extends RequestContent {
    private String trackId;

    public EnterpriseTrackDetailHeadRequest(String trackId) {
        this.trackId = trackId;
    }

    @Override
    public String getNameSpace() {
        return "EnterpriseTrackDetailHeadRequest";
    }
}
