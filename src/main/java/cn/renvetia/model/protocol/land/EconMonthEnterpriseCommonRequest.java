/*
 * Carries the query fields for an enterprise lookup among the monthly-report requests: the period
 * (year and month), a target, a company name and paging values. It inherits getNameSpace from
 * EconMonthRptBaseRequest, so it reports the namespace EconMonthRptRequest.
 */
package cn.renvetia.model.protocol.land;

/**
 * Description  ：监测中心-月报系统-重点企业查询 请求实体
 */
public class EconMonthEnterpriseCommonRequest extends EconMonthRptBaseRequest {

    private String companyName;
    private String month;
    private String target;
    private String year;
    /**
     * Two paging pairs are kept: page with limit, and currentpage with pagesize. Each setter
     * writes only its own field, so filling one pair leaves the other pair null.
     */
    private String page;
    private String limit;
    private String pagesize;
    private String currentpage;

    public String getMonth() {
        return month;
    }

    public String getPage() {
        return page;
    }

    public String getPagesize() {
        return pagesize;
    }

    public String getTarget() {
        return target;
    }

    public String getYear() {
        return year;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCurrentpage(String currentpage) {
        this.currentpage = currentpage;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setYear(String year) {
        this.year = year;
    }

}
