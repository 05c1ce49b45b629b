/*
 * Holds four totals as strings: industry, business, other and overall. No arithmetic is done, so
 * total is whatever the caller passes, not a sum of the other three.
 */
package cn.renvetia.model.entity;

public class LandIndexEntity {
    private String industryTotal;//工业小计
    private String businessTotal;//商业小计
    private String otherTotal; //其他小计
    private String total;//总计



    /**
     * total comes first, ahead of the three subtotals, unlike the field order. Since all four are
     * String, swapped arguments still compile.
     */
    public LandIndexEntity(String  total, String industryTotal, String businessTotal, String otherTotal) {
        this.total = total;
        this.industryTotal = industryTotal;
        this.businessTotal = businessTotal;
        this.otherTotal = otherTotal;
    }

    public String getBusinessTotal() {
        return businessTotal;
    }

    public String getIndustryTotal() {
        return industryTotal;
    }

    public String getOtherTotal() {
        return otherTotal;
    }

    public String getTotal() {
        return total;
    }

    public void setBusinessTotal(String businessTotal) {
        this.businessTotal = businessTotal;
    }

    public void setIndustryTotal(String industryTotal) {
        this.industryTotal = industryTotal;
    }

    public void setOtherTotal(String otherTotal) {
        this.otherTotal = otherTotal;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
