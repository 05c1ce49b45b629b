/*
 * Asks for one page of dispute records filtered by year and month, with target getDisputes. It
 * extends RequestContent directly yet returns ServiceBaseRequest.NAMESPACE, so changing that
 * constant changes this request as well.
 */
package cn.renvetia.model.protocol.servicecenter;

import cn.telvobex.feep.core.network.request.RequestContent;

public class ServiceDisputeListRequest extends RequestContent {
    public String target = "getDisputes";//纠纷list
    private String currentpage;
    private String limit;  //每页请求条数
    //  检索条件 year 和month
    public String year;
    public String month; //月

    /**
     * Page, page size, year and month are all strings stored as passed, with no range check, so a
     * page of "0" or a null month is kept as is.
     */
    public ServiceDisputeListRequest(String currentpage, String limit, String year, String month) {
        this.currentpage = currentpage;
        this.limit = limit;
        this.year = year;
        this.month = month;
    }

    public String getCurrentpage() {
        return currentpage;
    }

    public String getLimit() {
        return limit;
    }

    public String getMonth() {
        return month;
    }

    public String getTarget() {
        return target;
    }

    public String getYear() {
        return year;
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

    public void setTarget(String target) {
        this.target = target;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public String getNameSpace() {
        return ServiceBaseRequest.NAMESPACE;
    }

}
