/*
 * Paged track list filtered by trackMethod, which stays null unless setTrackMethod is called.
 * Paging defaults to page "1" with "20" per page.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

public class EnterpriseMainTrackListRequest extends BaseListRequest {
    private String trackMethod;

    public void setTrackMethod(String trackMethod) {
        this.trackMethod = trackMethod;
    }

    @Override
    public String getNameSpace() {
        return "EnterpriseMainTrackListRequest";
    }
}
