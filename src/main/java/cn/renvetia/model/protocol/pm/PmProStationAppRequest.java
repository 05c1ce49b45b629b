/*
 * Station list request combining a required proType, an fw value that defaults to "0" and the
 * inherited paging defaults.
 */
package cn.renvetia.model.protocol.pm;

/**
 *  首页3.0-1
 */

public class PmProStationAppRequest extends PmBaseListRequest {


    /**
     * target : getProStationApp
     * proType : 宿舍
     * fw : 0
     */
    private String target = "getProStationApp";

    private String proType;

    private String fw = "0";

    public PmProStationAppRequest(String proType) {
        this.proType = proType;
    }

    public String getFw() {
        return fw;
    }

    public String getProType() {
        return proType;
    }

    public void setFw(String fw) {
        this.fw = fw;
    }

    public void setProType(String proType) {
        this.proType = proType;
    }

    /**
     * Replaces the default fw: new PmProStationAppRequest(t, "1") holds fw "1", while the
     * one-argument form keeps "0".
     */
    public PmProStationAppRequest(String proType, String fw) {
        this.proType = proType;
        this.fw = fw;
    }
}
