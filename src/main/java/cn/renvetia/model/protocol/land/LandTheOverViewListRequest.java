/*
 * Land overview list request carrying a fixed target name and two optional text filters, each set
 * through a plain setter.
 */
package cn.renvetia.model.protocol.land;

/**
 * 土地总览列表
 */

public class LandTheOverViewListRequest extends LandBaseRequest {


    /**
     * target : getTheOverViewList
     * planUse :
     * searchName : 测试
     */

    private String target = "getTheOverViewList";

    /**
     * Both filters start null, since no constructor fills them, so callers set each one before
     * use.
     */
    private String planUse;
    private String searchName;

    public String getPlanUse() {
        return planUse;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setPlanUse(String planUse) {
        this.planUse = planUse;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
