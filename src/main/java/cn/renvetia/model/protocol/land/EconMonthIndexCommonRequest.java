/*
 * Holds year, month and target as strings for a monthly-report query. It inherits the
 * EconMonthRptRequest namespace from EconMonthRptBaseRequest, and any field left unset stays null.
 */
package cn.renvetia.model.protocol.land;

/**
 * Description  ：监测中心->月报系统 请求实体
 */
public class EconMonthIndexCommonRequest extends EconMonthRptBaseRequest {

    private String month;
    private String target;
    private String year;


    public String getMonth() {
        return month;
    }

    public String getTarget() {
        return target;
    }

    public String getYear() {
        return year;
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
}
