package cn.telvobex.feep.robot.entity;

/**
 * One holiday of a holiday answer; holidays sort by their date ("yyyy-MM-dd").
 */
public class HolidayItem implements Comparable<HolidayItem> {

    public String name;
    public String date;

    @Override
    public int compareTo(HolidayItem other) {
        String a = date == null ? "" : date;
        String b = other.date == null ? "" : other.date;
        return a.compareTo(b);
    }
}
