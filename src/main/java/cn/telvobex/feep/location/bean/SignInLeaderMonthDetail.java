package cn.telvobex.feep.location.bean;

/**
 * One person of a department in the leader's month detail: sign-ins and exceptions in the month.
 */
public class SignInLeaderMonthDetail {
    public String userId;
    public String userName;
    public int signCount;
    public int exceptCount;
}
