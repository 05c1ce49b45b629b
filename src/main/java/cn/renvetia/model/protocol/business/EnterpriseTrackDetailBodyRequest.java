package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

public class EnterpriseTrackDetailBodyRequest extends RequestContent {
    private String trackId;

    public EnterpriseTrackDetailBodyRequest(String trackId) {
        this.trackId = trackId;
    }

    @Override
    public String getNameSpace() {
        return "EnterpriseTrackDetailBodyRequest";
    }
}
