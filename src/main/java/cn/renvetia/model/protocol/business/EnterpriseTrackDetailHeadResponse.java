/*
 * Carries the top of one track's detail: who made it, their image, when, its type, content,
 * milestone and image urls. All values are kept as received Strings, so trackTime is not a date
 * and must be parsed by whoever formats it.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class EnterpriseTrackDetailHeadResponse extends ResponseContent {
    private String trackUser;
    private String trackUserImg;
    private String trackTime;
    private String trackType;
    private String trackContent;
    private String milestone;
    private List<String> imgUrlList;

    public String getTrackUser() {
        return trackUser;
    }

    public String getTrackUserImg() {
        return trackUserImg;
    }

    public String getTrackTime() {
        return trackTime;
    }

    public String getTrackType() {
        return trackType;
    }

    public String getTrackContent() {
        return trackContent;
    }

    public String getMilestone() {
        return milestone;
    }

    /**
     * Returns the held list itself, not a copy, so changes to it show in this response.
     */
    public List<String> getImgUrlList() {
        return imgUrlList;
    }
}
