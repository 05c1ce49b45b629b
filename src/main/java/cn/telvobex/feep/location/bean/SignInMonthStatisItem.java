package cn.telvobex.feep.location.bean;

/**
 * One sign-in of a person's month: day, time, place and whether it was an exception.
 */
public class SignInMonthStatisItem {
    public String signTime;
    public String title;
    public String address;
    public String state;
}
