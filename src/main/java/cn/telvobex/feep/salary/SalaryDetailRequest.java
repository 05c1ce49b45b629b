package cn.telvobex.feep.salary;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Asks for the lines of one month's salary slip. */
public class SalaryDetailRequest extends RequestContent {

    private final String target = "getSalaryDetail";
    private final String year;
    private final String month;

    public SalaryDetailRequest(String year, String month) {
        this.year = year;
        this.month = month;
    }
}
