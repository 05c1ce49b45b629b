package cn.telvobex.feep.salary.model;

/**
 * The salary paid in one month (month 1 to 12, as text).
 */
public class Salary {

    public String month;
    public String salary;
}
