/*
 * EconMonthRptBaseRequest subclass with name, type, year, month and paging filters, all Strings
 * and each with a getter and setter.
 */
package cn.renvetia.model.protocol.land;

public class EconInParkRequest extends EconMonthRptBaseRequest {
    /**
     * Unlike its sibling requests, this class exposes setTarget, so the default value here holds
     * only until setTarget is called.
     */
    private String target = "getEconInPark";
    private String name;
    private String type;
    private String year;
    private String month;
    /**
     * The page and pagesize fields are Strings, so numbers go in as text, for example page "2" and
     * pagesize "10"; nothing here checks that they parse.
     */
    private String page;
    private String pagesize;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }
}
