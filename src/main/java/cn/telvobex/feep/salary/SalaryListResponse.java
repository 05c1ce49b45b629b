package cn.telvobex.feep.salary;

import java.util.List;

import cn.telvobex.feep.core.network.request.ResponseContent;

/** The user's salaries, one row per paid month. */
public class SalaryListResponse extends ResponseContent {

    private List<SalaryMonth> salaries;

    public List<SalaryMonth> getSalaries() {
        return salaries;
    }

    /** The salary of one month of one year. */
    public static class SalaryMonth {
        public String year;
        public String month;
        public String salary;
    }
}
