package cn.telvobex.feep.salary.model;

/**
 * One line of a salary slip: its name, its value, and its kind (3 is text, the others amounts);
 * lines of one kind are grouped together.
 */
public class SalaryItem {

    public String key;
    public String value;
    public int type;
}
