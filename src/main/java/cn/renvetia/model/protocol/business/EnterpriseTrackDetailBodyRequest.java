package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

/** A track's detail list (its files and comments) is a list page, so its request is a list request. */
public class EnterpriseTrackDetailBodyRequest extends BaseListRequest {
    private String trackId;

    public EnterpriseTrackDetailBodyRequest(String trackId) {
        this.trackId = trackId;
    }

    @Override
    public String getNameSpace() {
        return "EnterpriseTrackDetailBodyRequest";
    }
}
