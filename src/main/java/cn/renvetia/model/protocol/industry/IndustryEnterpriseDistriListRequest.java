/*
 * A request extending IndustryBaseListRequest that carries three String filters, industryType,
 * isRegulatoryIndustry and zjrId, each null until set, plus a target string.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryEnterpriseDistriListRequest extends IndustryBaseListRequest {
    private String industryType;
    private String isRegulatoryIndustry;
    private String zjrId;
    /**
     * The initializer fixes target's value; this class declares no accessor for it, so each
     * instance keeps that value.
     */
    private String target = "getIndustryList";

    public String getIndustryType() {
        return industryType;
    }

    public String getIsRegulatoryIndustry() {
        return isRegulatoryIndustry;
    }

    public String getZjrId() {
        return zjrId;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setIsRegulatoryIndustry(String isRegulatoryIndustry) {
        this.isRegulatoryIndustry = isRegulatoryIndustry;
    }

    public void setZjrId(String zjrId) {
        this.zjrId = zjrId;
    }
}
