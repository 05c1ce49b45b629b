/*
 * Bundles three strings, an industry type id, an area id and isUp, that stay changeable through
 * setters.
 */
package cn.renvetia.model.entity.industry;

public class IndustryScreenKey {
    /**
     * Takes industryTypeId first, while the three-argument constructor takes areaId first; both
     * are Strings, so swapped arguments compile silently. This one leaves isUp null.
     */
    public IndustryScreenKey(String industryTypeId, String areaId) {
        this.industryTypeId = industryTypeId;
        this.areaId = areaId;

    }

    public String getAreaId() {
        return areaId;
    }

    public String getIndustryType() {
        return industryTypeId;
    }

    public String getIsUp() {
        return isUp;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setIndustryType(String industryTypeId) {
        this.industryTypeId = industryTypeId;
    }

    public void setIsUp(String isUp) {
        this.isUp = isUp;
    }

    private String industryTypeId;
    private String areaId;
    private String isUp;

    public IndustryScreenKey(String areaId,String industryTypeId,String isUp){
        this.areaId=areaId;
        this.industryTypeId=industryTypeId;
        this.isUp=isUp;
    }

}
