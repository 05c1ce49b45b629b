package cn.telvobex.feep.location.bean;

/**
 * One sign-in of a person's month: its time, place and address.
 */
public class SignInMonthStatisItem {
    public String sendTime;
    public String title;
    public String content;
}
